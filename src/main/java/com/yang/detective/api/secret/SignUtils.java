/*
 * Signs data with HMAC-SHA1. On every call the key is read from detective.sign.secret, or from the
 * static secret field when that property is unset.
 */
package com.yang.detective.api.secret;

public class SignUtils {

    public static String secret = "YOUR_SIGN_SECRET";

    public static String signature(String data) {
        return HmacSha1Utils.signString(data, System.getProperty("detective.sign.secret", secret));
    }
}
