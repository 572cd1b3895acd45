/*
 * Computes an HMAC-SHA1 of UTF-8 data under a UTF-8 string key and returns it as Base64; the
 * 20-byte MAC always gives 28 characters.
 */
package com.yang.detective.api.secret;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.iharder.Base64;

public class HmacSha1Utils {

    private static final String ENCODING = "UTF-8";
    private static final String ALGORITHM_NAME = "HmacSHA1";

    public static String signString(String data, String key) {
        try {
            Mac mac = Mac.getInstance(ALGORITHM_NAME);
            mac.init(new SecretKeySpec(key.getBytes(ENCODING), ALGORITHM_NAME));
            return Base64.encodeBytes(mac.doFinal(data.getBytes(ENCODING)));
        } catch (Exception e) {
            // Any failure, such as a null key or null data, becomes an unchecked
            // IllegalArgumentException that holds only the cause's text.
            throw new IllegalArgumentException(e.toString());
        }
    }
}
