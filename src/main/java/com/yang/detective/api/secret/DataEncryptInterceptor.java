/*
 * Encrypts the body of each OkHttp request and decrypts successful replies. A fresh AES-128 key
 * encrypts the body, RSA encrypts that key into the appEncryptedKey header, and an HMAC-SHA1 of
 * the plain body goes into appSignature. On a 200 reply, the serverEncryptedKey header is
 * RSA-decrypted, Base64-decoded into AES key bytes and used to decrypt the body.
 */
package com.yang.detective.api.secret;

import java.io.IOException;

import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class DataEncryptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        //获取到request并读取body
        Request request = chain.request();
        RequestBody requestBody = request.body();
        // Requests without a body pass through unchanged, and so does their response, which is
        // never decrypted.
        if (requestBody == null) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);

        //拿到requestBody 里面的字符串
        String beforeRequestBody = buffer.readUtf8();
        buffer.close();

        final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");

        // 生成AES密钥
        SecretKeySpec skeySpec = AesCbcUtil.generateAESKey(128);
        // A new key is made for every request, so the server can only learn it from the header.
        // AesCbcUtil is given the raw key bytes, not this Base64 string.
        String appKey = EncryptUtils.encodeAESKeyString(skeySpec);

        // 使用公钥加密AES密钥
        String appEncryptedKey = null;
        try {
            // The public key comes from the detective.rsa.public system property when it is set,
            // otherwise from the built-in Base64 string. If encryption fails, appEncryptedKey
            // stays null and OkHttp's header() throws on that null value.
            appEncryptedKey = RsaUtil.encrypt(
                    appKey,
                    System.getProperty("detective.rsa.public", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2evNNc/7510eyt4Ld"
                            + "0f7/HdGNt7lz4sfnb5USrwRtuZcXcR8Ri0N/zY/x45H2GgQFiYeojBchkqcwW6gO"
                            + "pqRJwphG998BGh0Ap9JQw8cBU9OcqY9TURC0AoZQB8nPyqxHb5jBRLKp2LCJ53i7"
                            + "Vz4jIX0G2tgYL0EkMVEy0lv/jwIDAQAB")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        //对 beforeRequestBody 进行签名
        String appSignature = SignUtils.signature(beforeRequestBody);

        //使用 appKey 加密 beforeRequestBody
        beforeRequestBody = AesCbcUtil.encode(beforeRequestBody, skeySpec.getEncoded());

        // Content-Length then counts Base64 characters; for example, a 5-byte body becomes 8
        // characters.
        requestBody = RequestBody.create(MEDIA_TYPE_JSON, beforeRequestBody);


        //处理对request的headers和contentType
        Request.Builder requestBuilder = request.newBuilder()
                .header("Content-Type", requestBody.contentType().toString())
                .header("Content-Length", String.valueOf(requestBody.contentLength()))
                .method(request.method(), requestBody)
                .header("appEncryptedKey", appEncryptedKey)
                .header("appSignature", appSignature);


        //结束处理 , 生成新的request
        request = requestBuilder.build();

        //拿到返回的response
        Response response = chain.proceed(request);
        String serverKey = null;

        // Only status 200 is decrypted; a response with any other code is returned untouched.
        if (response.code() == 200) {

            //先拿到header中服务器加密后的 serverKey
            String encryptedServerKey = response.header("serverEncryptedKey");

            // 私钥解密出来 serverKey
            try {
                // decrypt returns an empty string on any failure, including when the
                // serverEncryptedKey header is missing.
                serverKey = RsaUtil.decrypt(
                        encryptedServerKey,
                        System.getProperty("detective.rsa.private", "YOUR_RSA_PRIVATE_KEY")
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            ResponseBody responseBody = response.body();
            // string() reads the whole body into memory, so the body cannot be read again; the
            // decrypted text replaces it below.
            String serverResponseTemp = responseBody.string();

            //附带 解密 后的body
            serverResponseTemp = AesCbcUtil.decode(serverResponseTemp, EncryptUtils.decodeAESKey2String(serverKey));

            responseBody.close();

            //最终返回对象
            ResponseBody serverResponse = ResponseBody.create(MEDIA_TYPE_JSON, serverResponseTemp);
            response = response.newBuilder().body(serverResponse).build();
        }
        return response;
    }
}
