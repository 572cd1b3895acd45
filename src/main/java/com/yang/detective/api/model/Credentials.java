/*
 * Holds a temporary secret id, key and session token, plus a token.
 */
package com.yang.detective.api.model;

public class Credentials {
    public String tmpSecretId;

    public String tmpSecretKey;

    public String sessionToken;

    public String token;
}
