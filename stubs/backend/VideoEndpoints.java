/*
 * Part of the backend stand-in (the app's real backend can't be had): the little-video tab's
 * endpoints (littleVideo/*): the feed, watch records, and each user's watch-to-earn tasks of the
 * day, kept per user, day and task in "videoProgress", with the WeChat cash-outs they end in.
 */
package backend;

import static backend.Store.flag;
import static backend.Store.list;
import static backend.Store.lng;
import static backend.Store.now;
import static backend.Store.pick;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.yang.detective.api.error.ErrorCode;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

class VideoEndpoints {

    /** Videos per feed page; a shorter page tells the app that the feed has ended. */
    private static final int PAGE_SIZE = 10;
    /** How early a credit may come before the interval is over (timers and the network differ a little). */
    private static final long GRACE = 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Store s, Map<String, Endpoints.Handler> auth) {
        auth.put("littleVideo/task", r -> task(s, r.user));
        auth.put("littleVideo/recomendation", r -> feed(s, r));
        auth.put("littleVideo/watchRecord", r -> watchRecord(s, r));
        auth.put("littleVideo/addCashMoney", r -> addCashMoney(s, r));
        auth.put("littleVideo/submitTask", r -> submitTask(s, r));
    }

    /**
     * The page-th slice of the catalogue, oldest first. The last page is short (empty when the
     * catalogue fills its pages), which tells the app that the feed has ended; pages past it start
     * over (a refresh asks for the page after the one it last had). `digg` is whether the caller
     * liked it (no call sets it).
     */
    private static Object feed(Store s, Endpoints.Req r) {
        List<JsonObject> all = list(s.arr("videos"));
        int pages = all.size() / PAGE_SIZE + 1;
        int page = (int) ((Math.max(1, lng(r.param, "page", 1)) - 1) % pages) + 1;
        JsonArray videos = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < all.size() && i < page * PAGE_SIZE; i++) {
            JsonObject v = all.get(i).deepCopy();
            v.addProperty("digg", false);
            videos.add(v);
        }
        return Endpoints.one("videos", videos);
    }

    /** The caller's progress on task today, made on first use. */
    private static JsonObject progress(Store s, JsonObject user, JsonObject task) {
        String key = user.get("id").getAsLong() + ":" + Store.today() + ":" + task.get("id").getAsLong();
        JsonObject p = s.obj("videoProgress").getAsJsonObject(key);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("haveMoney", 0);
            p.addProperty("cashedOut", false);
            s.obj("videoProgress").add(key, p);
        }
        return p;
    }

    /** The caller's first task of today not yet cashed out, or null when all are. */
    private static JsonObject currentTask(Store s, JsonObject user) {
        for (JsonObject t : list(s.arr("videoTasks"))) {
            if (!flag(progress(s, user, t), "cashedOut")) return t;
        }
        return null;
    }

    private static Object task(Store s, JsonObject user) {
        JsonObject t = currentTask(s, user);
        if (t == null) {
            JsonObject o = new JsonObject();
            o.add("id", JsonNull.INSTANCE);
            o.addProperty("name", "今日任务已完成");
            o.addProperty("targetMoney", 0);
            o.addProperty("haveMoney", 0);
            return o;
        }
        JsonObject o = pick(t, "id", "name", "targetMoney");
        o.add("haveMoney", progress(s, user, t).get("haveMoney"));
        return o;
    }

    /**
     * Keeps the record (an ad page sends none); the answer is how long until the next credit: what
     * is left of the interval since the last one, or a whole interval when none is pending.
     */
    private static Object watchRecord(Store s, Endpoints.Req r) {
        if (str(r.param, "awemeId") != null) {
            JsonObject w = pick(r.param, "awemeId", "watchTime", "videoTime");
            w.add("userId", r.user.get("id"));
            w.addProperty("at", now());
            s.arr("videoWatches").add(w);
        }
        long interval = s.obj("videoPacket").get("intervalTime").getAsLong();
        JsonObject t = currentTask(s, r.user);
        long left = t == null ? 0 : lng(progress(s, r.user, t), "lastCreditAt", 0) + interval - now();
        JsonObject o = new JsonObject();
        o.addProperty("millisInFuture", left > 0 ? left : interval);
        return o;
    }

    /** The caller's current task, which must be the one asked for. */
    private static JsonObject askedTask(Store s, Endpoints.Req r) {
        JsonObject t = currentTask(s, r.user);
        if (t == null || t.get("id").getAsLong() != lng(r.param, "taskId", -1)) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        return t;
    }

    /** Credits random(minGold..maxGold) fen, at most what the task still lacks, once per interval. */
    private static Object addCashMoney(Store s, Endpoints.Req r) {
        JsonObject t = askedTask(s, r);
        JsonObject p = progress(s, r.user, t);
        JsonObject packet = s.obj("videoPacket");
        if (p.has("lastCreditAt") && now() < p.get("lastCreditAt").getAsLong() + packet.get("intervalTime").getAsLong() - GRACE) {
            throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "看视频时间不足，请稍后再领");
        }
        long target = t.get("targetMoney").getAsLong();
        long have = p.get("haveMoney").getAsLong();
        long min = packet.get("minGold").getAsLong();
        long add = Math.min(target - have, min + RANDOM.nextInt((int) (packet.get("maxGold").getAsLong() - min + 1)));
        p.addProperty("haveMoney", have + Math.max(0, add));
        p.addProperty("lastCreditAt", now());
        JsonObject o = new JsonObject();
        o.addProperty("addMoney", Math.max(0, add));
        o.addProperty("targetMoney", target);
        o.add("haveMoney", p.get("haveMoney"));
        o.addProperty("finshTask", p.get("haveMoney").getAsLong() >= target);
        return o;
    }

    /** Cashes a finished task out to the caller's WeChat and names the next task of the day, if any. */
    private static Object submitTask(Store s, Endpoints.Req r) {
        JsonObject t = askedTask(s, r);
        JsonObject p = progress(s, r.user, t);
        if (p.get("haveMoney").getAsLong() < t.get("targetMoney").getAsLong()) {
            throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "任务尚未完成");
        }
        String openId = str(r.user, "openId");
        if (openId == null || openId.isEmpty()) throw new Store.Fail(ErrorCode.OPENID_NULL);
        p.addProperty("cashedOut", true);
        p.addProperty("cashedAt", now());
        p.addProperty("openId", openId);
        JsonObject o = new JsonObject();
        o.add("cashMoney", p.get("haveMoney"));
        JsonObject next = currentTask(s, r.user);
        o.add("nextVideoTaskModel", next == null ? JsonNull.INSTANCE : pick(next, "id", "name", "targetMoney"));
        return o;
    }
}
