/*
 * Stand-in for the app's backend, which can't be had. An HTTP server on 127.0.0.1 that speaks the
 * client's wire protocol: each request body is decrypted with the RSA key pair made at start and
 * its HMAC-SHA1 signature checked; each answer is the {code,msg,data} envelope, AES-encrypted under
 * a fresh key sent RSA-encrypted in serverEncryptedKey, as the app's DataEncryptInterceptor expects.
 * It also keeps uploaded objects under /cos/ for the COS stand-in. State lives in Store (seeded
 * from seed.json beside this file), endpoints in Endpoints and, by domain, the *Endpoints classes
 * beside it.
 *
 * In a test: Backend.startForApp() (sets the detective.* system properties the app reads),
 * smsCode(phone) for the code "sent" by user/sendCode. Alone: java backend.Backend [port].
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yang.detective.api.error.ErrorCode;
import com.yang.detective.api.secret.HmacSha1Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Backend {

    public static final String PREFIX = "/detective-api/";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static Backend shared;

    private final KeyPair keys;
    private final String signSecret;
    private final Store store = new Store();
    private final Endpoints endpoints = new Endpoints(store);
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final HttpServer server;

    private Backend(int port) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024, RANDOM);
        keys = gen.generateKeyPair();
        byte[] secret = new byte[18];
        RANDOM.nextBytes(secret);
        signSecret = Base64.getEncoder().encodeToString(secret);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::api);
        server.createContext("/cos/", this::cos);
        server.start();
    }

    /** Starts a stand-in on port (0 = any free port). */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /**
     * The stand-in the app talks to: started once (the app keeps its first base URL), with the
     * system properties detective.api.url, .rsa.public, .rsa.private, .sign.secret and .cos.url set.
     */
    public static synchronized Backend startForApp() {
        if (shared == null) shared = start(0);
        System.setProperty("detective.api.url", shared.url());
        System.setProperty("detective.rsa.public", shared.publicKey());
        System.setProperty("detective.rsa.private", shared.privateKey());
        System.setProperty("detective.sign.secret", shared.signSecret());
        System.setProperty("detective.cos.url", shared.cosUrl());
        return shared;
    }

    private int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public String cosUrl() {
        return "http://127.0.0.1:" + port() + "/cos/";
    }

    /** X.509 public key, Base64: the app encrypts its request key with it (the stand-in its answer key). */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** PKCS#8 private key of the same pair, Base64: the app decrypts the answer key with it. */
    public String privateKey() {
        return Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
    }

    public String signSecret() {
        return signSecret;
    }

    /** The 4-digit code user/sendCode last "sent" to phone (null if none is pending). */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /** Logs in the user of phone (made if new) as user/phoneLogin would and returns the token. */
    public String issueToken(String phone) {
        synchronized (store) {
            JsonObject u = store.findUser("phone", phone);
            if (u == null) {
                u = store.newUser();
                u.addProperty("phone", phone);
            }
            return store.issueToken(u);
        }
    }

    /** The live state (seed plus what requests added); tests may read or change it. */
    public JsonObject data() {
        return store.data;
    }

    /** Back to the seed: users, tokens, codes, records and uploads are dropped. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
        objects.clear();
    }

    private void api(HttpExchange ex) throws IOException {
        JsonObject env = new JsonObject();
        try {
            Object data = endpoints.call(ex.getRequestURI().getPath().substring(PREFIX.length()), decrypt(ex));
            env.addProperty("code", ErrorCode.OK.value);
            env.addProperty("msg", ErrorCode.OK.memo);
            if (data != null) env.add("data", Store.GSON.toJsonTree(data));
        } catch (Store.Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("code", ErrorCode.ERROR.value);
            env.addProperty("msg", ErrorCode.ERROR.memo);
        }
        try {
            byte[] key = new byte[16];
            RANDOM.nextBytes(key);
            String b64Key = Base64.getEncoder().encodeToString(key);
            ex.getResponseHeaders().set("serverEncryptedKey", Base64.getEncoder().encodeToString(
                    crypt("RSA/ECB/PKCS1Padding", Cipher.ENCRYPT_MODE, keys.getPublic(), null, b64Key.getBytes(StandardCharsets.US_ASCII))));
            byte[] body = Base64.getEncoder().encode(aes(Cipher.ENCRYPT_MODE, key,
                    Store.GSON.toJson(env).getBytes(StandardCharsets.UTF_8)));
            ex.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The request's JSON, after its key is unwrapped and its signature checked (else 501). */
    private JsonObject decrypt(HttpExchange ex) {
        try {
            String encKey = ex.getRequestHeaders().getFirst("appEncryptedKey");
            String sign = ex.getRequestHeaders().getFirst("appSignature");
            byte[] b64Key = crypt("RSA/ECB/PKCS1Padding", Cipher.DECRYPT_MODE, keys.getPrivate(), null,
                    Base64.getMimeDecoder().decode(encKey));
            byte[] key = Base64.getMimeDecoder().decode(new String(b64Key, StandardCharsets.US_ASCII));
            byte[] plain = aes(Cipher.DECRYPT_MODE, key, Base64.getMimeDecoder().decode(readAll(ex.getRequestBody())));
            String json = new String(plain, StandardCharsets.UTF_8);
            if (sign == null || !MessageDigest.isEqual(sign.trim().getBytes(StandardCharsets.US_ASCII),
                    HmacSha1Utils.signString(json, signSecret).getBytes(StandardCharsets.US_ASCII))) {
                throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
            }
            return Store.GSON.fromJson(json, JsonObject.class);
        } catch (Store.Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
        }
    }

    private static byte[] aes(int mode, byte[] key, byte[] in) throws Exception {
        return crypt("AES/CFB/NoPadding", mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key), in);
    }

    private static byte[] crypt(String how, int mode, Key key, IvParameterSpec iv, byte[] in) throws Exception {
        Cipher c = Cipher.getInstance(how);
        if (iv == null) c.init(mode, key); else c.init(mode, key, iv);
        return c.doFinal(in);
    }

    /** Object store for the COS stand-in: PUT keeps the bytes under the key, GET gives them back. */
    private void cos(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/cos/".length());
        byte[] b = null;
        if ("PUT".equals(ex.getRequestMethod())) {
            objects.put(key, readAll(ex.getRequestBody()));
            ex.sendResponseHeaders(200, -1);
        } else if ("GET".equals(ex.getRequestMethod()) && (b = objects.get(key)) != null) {
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        } else {
            ex.sendResponseHeaders(404, -1);
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs the stand-in alone: java backend.Backend [port]; prints the -D properties a run needs. */
    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in serving " + b.url() + " (run from the project dir; Ctrl-C stops it)");
        System.out.println("-Ddetective.api.url=" + b.url());
        System.out.println("-Ddetective.rsa.public=" + b.publicKey());
        System.out.println("-Ddetective.rsa.private=" + b.privateKey());
        System.out.println("-Ddetective.sign.secret=" + b.signSecret());
        System.out.println("-Ddetective.cos.url=" + b.cosUrl());
    }
}
