/*
 * RSA helpers. genKeyPair makes a 1024-bit key pair and stores it in a shared static map. encrypt
 * uses a Base64 X.509 public key and decrypt a Base64 PKCS#8 private key, both with PKCS#1 v1.5
 * padding and Base64 ciphertext. encrypt throws on failure, while decrypt prints the error and
 * returns an empty string.
 */
package com.yang.detective.api.secret;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import net.iharder.Base64;

public class RsaUtil {

	/**
	 * A plain HashMap shared across calls; each genKeyPair call overwrites keys 0 and 1.
	 */
	private static Map<Integer, String> keyMap = new HashMap<Integer, String>(); // 用于封装随机产生的公钥与私钥

	/**
	 * Round-trip demo: generates keys, prints both, then encrypts and decrypts a fixed string and
	 * prints each result. It calls genKeyPair itself, so nothing needs setting up first.
	 */
	public static void test1() throws Exception {
		// 生成公钥和私钥
		genKeyPair();
		// 加密字符串
		System.out.println("随机生成的公钥为:" + keyMap.get(0));
		System.out.println("随机生成的私钥为:" + keyMap.get(1));
		String message = "df723820";
		String messageEn = encrypt(message, keyMap.get(0));
		System.out.println(message + "\t加密后的字符串为:" + messageEn);
		String messageDe = decrypt(messageEn, keyMap.get(1));
		System.out.println("还原后的字符串为:" + messageDe);
	}

	/**
	 * 随机生成密钥对
	 * @throws NoSuchAlgorithmException
	 */
	public static void genKeyPair() throws NoSuchAlgorithmException {
		// KeyPairGenerator 类用于生成公钥和私钥对，基于 RSA 算法生成对象
		KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
		// 初始化密钥对生成器，密钥大小为 1024 位
		keyPairGen.initialize(1024,new SecureRandom());
		// 生成一个密钥对，保存在 keyPair 之中
		KeyPair keyPair = keyPairGen.generateKeyPair();
		// 获取私钥
		RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
		// 获取公钥
		RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
		// 得到公钥字符串
		String publicKeyString = Base64.encodeBytes(publicKey.getEncoded());
		// 得到私钥字符串
		String privateKeyString = Base64.encodeBytes(privateKey.getEncoded());
		// 将公钥和私钥保存到 Map
		// 0 表示公钥
        keyMap.put(0, publicKeyString);
		// 1 表示私钥
		keyMap.put(1, privateKeyString);
	}

	/**
	 *	RSA 公钥加密
	 *
	 *	@param str
	 *			加密字符串
	 * @param publicKey
	 *			公钥
	 * @return 密文
	 * @throws Exception
	 *			加密过程中的异常信息
	 */
	public static String encrypt(String str, String publicKey) throws Exception {
		//base64编码的公钥
		byte[] decoded = Base64.decode(publicKey);
		// publicKey must be the Base64 of an X.509 SubjectPublicKeyInfo, the same form genKeyPair
		// stores under key 0.
		RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
		//RSA加密
		Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, pubKey);
		// PKCS#1 v1.5 limits input to the key's byte length minus 11. With a 1024-bit key, up to
		// 117 UTF-8 bytes go in and 128 bytes (172 Base64 characters) come out.
		return Base64.encodeBytes(cipher.doFinal(str.getBytes("UTF-8")));
	}

	/**
	 *	RSA 私钥解密
	 *
	 *	@param str
	 *			加密字符串
	 * @param privateKey
	 *			私钥
	 * @return 明文，失败时返回空字符串
	 */
	public static String decrypt(String str, String privateKey) {
        try {
            //64位解码加密后的字符串
            byte[] strBytes = Base64.decode(str.getBytes("UTF-8"));
            //base64编码的私钥
            byte[] decoded = Base64.decode(privateKey);
            // privateKey must be Base64 PKCS#8, the form genKeyPair stores under key 1.
            RSAPrivateKey priKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decoded));
            //RSA解密
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, priKey);
            // The plain bytes become a String in the platform default charset, while encrypt took
            // them as UTF-8.
            return new String(cipher.doFinal(strBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
		return "";
	}
}
