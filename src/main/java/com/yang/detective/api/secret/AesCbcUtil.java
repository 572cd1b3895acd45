/*
 * Encrypts and decrypts strings with AES in CFB mode without padding, carrying the ciphertext as
 * Base64 text, and can make random AES keys. encode and decode must be given the same byte array.
 * Failures are printed and come back as a null result instead of an exception.
 */
package com.yang.detective.api.secret;

import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.iharder.Base64;

public class AesCbcUtil {
    private static final String encoding = "UTF-8";

    /**
     * AES / CFB / NoPadding
     *
     * @param plainText 需要加密的字符串
     * @param iv        密钥（同时用作向量）
     * @return 加密后的字符串
     */
    public static String encode(String plainText, byte[] iv) {
        String cipherText = null;
        try {
            // With CFB and no padding the ciphertext has exactly as many bytes as the input, so a
            // 5-byte body gives 5 cipher bytes and 8 Base64 characters.
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            Key key = new SecretKeySpec(iv, "AES");
            // AES needs a 16-byte IV, so only a 16-byte array passes both the key check and the IV
            // check; any other length makes init throw, and the catch turns that into null.
            IvParameterSpec zeroIv = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
            byte[] cipherBytes = cipher.doFinal(plainText.getBytes());
            cipherText = Base64.encodeBytes(cipherBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipherText;
    }

    /**
     * AES / CFB / NoPadding
     *
     * @param cipherText 需要解密的字符串
     * @param iv         密钥（同时用作向量）
     * @return 解密后的字符串
     */
    public static String decode(String cipherText, byte[] iv) {
        String plainText = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            Key key = new SecretKeySpec(iv, "AES");
            IvParameterSpec zeroIv = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
            byte[] cipherBytes = Base64.decode(cipherText);
            byte[] plainBytes = cipher.doFinal(cipherBytes);
            plainText = new String(plainBytes, encoding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return plainText;
    }

    /**
     * 生成 AES 密钥
     * @param length    密钥长度（128、192、256）
     * @return 密钥
     */
    public static SecretKeySpec generateAESKey(int length) {
        try {
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            // length goes straight to KeyGenerator.init; 128 yields 16 raw bytes, the size encode
            // and decode accept. An unsupported length throws an unchecked exception that this
            // catch does not handle.
            kgen.init(length);
            SecretKey skey = kgen.generateKey();
            byte[] raw = skey.getEncoded();
            return new SecretKeySpec(raw, "AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}
