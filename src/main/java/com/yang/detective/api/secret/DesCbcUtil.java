/*
 * Triple-DES (desede) in CBC mode with PKCS5 padding for strings, using Android's Base64 without
 * line wrapping for the text form. Any exception, whether from a bad key, IV or ciphertext, is
 * swallowed and the method returns null.
 */
package com.yang.detective.api.secret;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCbcUtil {

    private static final String encoding = "UTF-8";

    /**
     * desede/CBC/PKCS5Padding
     *
     * @param plainText 需要加密的字符串
     * @param key       密钥
     * @param iv        向量
     * @return 加密后的字符串
     */
    public static String encode(String plainText, String key, String iv) {
        String cipherText = null;
        try {
            // DESedeKeySpec needs at least 24 key bytes and uses the first 24; a shorter key
            // throws, so the result is null. The key bytes come from the platform default charset.
            DESedeKeySpec keySpec = new DESedeKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
            SecretKey desKey = keyFactory.generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            // The IV must be exactly 8 bytes, the DESede block size.
            IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, desKey, ips);
            // PKCS5 pads up to the next multiple of 8: 5 bytes give 8 cipher bytes (12 Base64
            // characters), and 8 bytes give 16.
            byte[] cipherBytes = cipher.doFinal(plainText.getBytes(encoding));
            return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return cipherText;
    }

    /**
     * desede/CBC/PKCS5Padding
     *
     * @param cipherText 需要解密的字符串
     * @param key        密钥
     * @param iv         向量
     * @return 解密后的字符串
     */
    public static String decode(String cipherText, String key, String iv) {
        String plainText = null;
        try {
            DESedeKeySpec keySpec = new DESedeKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
            SecretKey desKey = keyFactory.generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, desKey, ips);
            byte[] cipherBytes = Base64.decode(cipherText, Base64.NO_WRAP);
            // A wrong key usually fails the padding check here, which also ends in null.
            byte[] plainBytes = cipher.doFinal(cipherBytes);
            return new String(plainBytes, encoding);
        } catch (Exception e) {
        }
        return plainText;
    }
}
