/*
 * Part of the backend stand-in (the app's real backend can't be had): its state, kept in memory as
 * one JSON tree seeded from stubs/backend/seed.json, plus users, tokens and SMS codes.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yang.detective.api.error.ErrorCode;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

class Store {

    /** An answer with a non-zero code; its message is toasted by the app. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(ErrorCode e) {
            this(e.value, e.memo);
        }

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final long DAY = 24L * 3600 * 1000;
    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Everything the stand-in knows: the seed, then what requests add to it. */
    JsonObject data;

    Store() {
        reset();
    }

    synchronized void reset() {
        data = load();
        for (String k : new String[]{"tokens", "sms", "devices", "chapterProgress", "limitedRuns", "bountyUsers",
                "records", "shelf", "cosKeys"}) {
            if (!data.has(k)) data.add(k, new JsonObject());
        }
        for (String k : new String[]{"users", "matchAttempts", "reports"}) {
            if (!data.has(k)) data.add(k, new JsonArray());
        }
        // relative days in the seed become times around the start
        for (JsonElement e : arr("matches")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("startTime", time(now() + m.get("startDays").getAsLong() * DAY));
            m.addProperty("endTime", time(now() + m.get("endDays").getAsLong() * DAY));
        }
        for (JsonElement e : arr("bountyQuestions")) {
            JsonObject q = e.getAsJsonObject();
            q.addProperty("createdAt", now() + q.get("createdDays").getAsLong() * DAY);
            q.addProperty("transitTime", time(q.get("createdAt").getAsLong()));
        }
        for (JsonElement e : arr("users")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("medals")) {
                JsonObject medal = m.getAsJsonObject();
                medal.addProperty("endTime", time(now() + medal.get("endDays").getAsLong() * DAY));
            }
        }
    }

    private static JsonObject load() {
        try {
            Path p = Paths.get("stubs", "backend", "seed.json");
            if (Files.exists(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return GSON.fromJson(r, JsonObject.class);
                }
            }
            InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
            if (in == null) throw new IllegalStateException("seed.json not found (run from the project dir)");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return GSON.fromJson(r, JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users, tokens, SMS

    synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) throw new Fail(ErrorCode.TOKEN_EMPTY);
        JsonObject t = obj("tokens").getAsJsonObject(token);
        if (t == null) throw new Fail(ErrorCode.TOKEN_ONT_HAVE);
        JsonObject u = byId("users", t.get("userId").getAsLong());
        if (u == null || flag(u, "deleted") || flag(t, "revoked") || t.get("expiresAt").getAsLong() < now()) {
            throw new Fail(ErrorCode.TOKEN_INVALID);
        }
        return u;
    }

    synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("userId", user.get("id").getAsLong());
        t.addProperty("expiresAt", now() + setting("tokenTtlDays") * DAY);
        obj("tokens").add(token, t);
        return token;
    }

    synchronized String sendSms(String phone) {
        JsonObject last = obj("sms").getAsJsonObject(phone);
        if (last != null && now() - last.get("sentAt").getAsLong() < setting("smsResendSeconds") * 1000) {
            throw new Fail(ErrorCode.SMS_CODE_MORE_ERRPR);
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JsonObject s = new JsonObject();
        s.addProperty("code", code);
        s.addProperty("sentAt", now());
        obj("sms").add(phone, s);
        return code;
    }

    synchronized String smsCode(String phone) {
        JsonObject s = obj("sms").getAsJsonObject(phone);
        return s == null ? null : s.get("code").getAsString();
    }

    /** Checks and uses up the code last sent to phone. */
    synchronized void useSms(String phone, String code) {
        JsonObject s = phone == null ? null : obj("sms").getAsJsonObject(phone);
        if (s == null || now() - s.get("sentAt").getAsLong() > setting("smsTtlSeconds") * 1000) {
            throw new Fail(ErrorCode.SMS_CODE_NOT_ERRPR);
        }
        if (!s.get("code").getAsString().equals(code)) throw new Fail(ErrorCode.SMS_CODE_ERRPR);
        obj("sms").remove(phone);
    }

    synchronized JsonObject findUser(String key, String value) {
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!flag(u, "deleted") && value.equals(str(u, key))) return u;
        }
        return null;
    }

    synchronized JsonObject newUser() {
        JsonObject u = new JsonObject();
        long id = nextId("users");
        u.addProperty("id", id);
        u.addProperty("userNo", String.valueOf(10000000 + id));
        u.addProperty("nickname", "");
        u.addProperty("experiences", 0);
        u.addProperty("redPacketNum", 0);
        u.addProperty("nicknameChangesLeft", setting("nicknameChanges"));
        u.addProperty("individuation", 1);
        u.add("medals", new JsonArray());
        arr("users").add(u);
        return u;
    }

    // ---- helpers over the JSON tree

    JsonArray arr(String key) {
        return data.getAsJsonArray(key);
    }

    JsonObject obj(String key) {
        return data.getAsJsonObject(key);
    }

    long setting(String key) {
        return obj("settings").get(key).getAsLong();
    }

    JsonObject byId(String key, long id) {
        for (JsonElement e : arr(key)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    long nextId(String key) {
        long max = 0;
        for (JsonElement e : arr(key)) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        return max + 1;
    }

    /** Items [(page-1)*size, page*size) of list; the whole list when the request is not paged. */
    static JsonArray page(List<? extends JsonElement> list, JsonObject req) {
        int page = req.has("page") ? req.get("page").getAsInt() : 1;
        int size = req.has("size") ? req.get("size").getAsInt() : list.size();
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < list.size() && i < page * size; i++) out.add(list.get(i));
        return out;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) o.add(k, from.get(k));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long lng(JsonObject o, String key, long def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(now()));
    }
}
