/*
 * Exposes five public fields directly with no accessors: a Credentials object, two long time
 * values and two strings.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.Credentials;

public class CosResponse {
    public Credentials credentials;
    public String expiration;
    public long expiredTime;
    public String requestId;
    public long startTime;
}
