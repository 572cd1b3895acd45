/*
 * Turns AES key bytes into Base64 text and back, so a key can travel in a header; a 16-byte key
 * becomes 24 characters.
 */
package com.yang.detective.api.secret;

import java.io.IOException;

import javax.crypto.spec.SecretKeySpec;

import net.iharder.Base64;

public class EncryptUtils {

    /**
     * 序列化密钥
     */
    public static String encodeAESKeyString(SecretKeySpec key) {
        return Base64.encodeBytes(key.getEncoded());
    }

    /**
     * 反序列化密钥
     */
    public static byte[] decodeAESKey2String(String keyStr) {
        // A decode error is printed and the method returns null.
        try {
            return Base64.decode(keyStr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
