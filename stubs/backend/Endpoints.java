/*
 * Part of the backend stand-in (the app's real backend can't be had): the API's endpoints, each
 * computed from the Store and the decrypted request.
 */
package backend;

import static backend.Store.flag;
import static backend.Store.list;
import static backend.Store.lng;
import static backend.Store.now;
import static backend.Store.page;
import static backend.Store.pick;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yang.detective.api.error.ErrorCode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Endpoints {

    /** One decrypted request: its body, its param ({} when absent) and, past the token check, its user. */
    static class Req {
        JsonObject body;
        JsonObject param;
        JsonObject user;
    }

    interface Handler {
        Object handle(Req r);
    }

    private final Store s;
    private final Map<String, Handler> open = new HashMap<>();
    /** Endpoints past the token check; each domain's class beside this one adds its own. */
    private final Map<String, Handler> auth = new HashMap<>();

    Endpoints(Store store) {
        s = store;
        open.put("config/getConfig", r -> s.obj("config"));
        open.put("config/getMenuConfig", r -> s.obj("menuConfig"));
        open.put("device/updateVersion", this::updateVersion);
        open.put("device/updateDevice", this::updateDevice);
        open.put("user/sendCode", this::sendCode);
        open.put("user/phoneLogin", this::phoneLogin);
        open.put("user/wxLogin", this::wxLogin);
        auth.put("user/wxRelate", this::wxRelate);
        auth.put("user/userInfo", r -> userInfo(r.user));
        auth.put("user/userDetails", this::userDetails);
        auth.put("user/updatePhone", this::updatePhone);
        auth.put("notice/info", this::notices);
        auth.put("homeBanner/list", r -> one("banners", s.arr("banners")));
        auth.put("matchInfo/list", this::matches);
        auth.put("chapter/list", this::chapters);
        auth.put("limitedTimeMatchInfo/list", this::limitedMatches);
        auth.put("ebook/index", this::ebookIndex);
        auth.put("ebook/ebookInfo", this::ebookInfo);
        auth.put("ebook/addEbookShelf", this::addShelf);
        auth.put("ebook/getEbookRecord", this::getRecord);
        auth.put("ebook/saveRecord", this::saveRecord);
        auth.put("bountyHall/list", this::bountyHall);
        auth.put("report/submit", this::report);
        auth.put("cos/sts", this::sts);
        SettingEndpoints.register(s, auth);
        MatchEndpoints.register(s, auth);
        EbookEndpoints.register(s, auth);
        MyBountyEndpoints.register(s, auth);
        AnswerEndpoints.register(s, auth);
        MeEndpoints.register(s, auth);
        BountyEndpoints.register(s, auth);
        VideoEndpoints.register(s, auth);
    }

    /** The data of the answer to path, or a Fail. */
    Object call(String path, JsonObject body) {
        synchronized (s) {
            Req r = new Req();
            r.body = body;
            r.param = body.has("param") && body.get("param").isJsonObject() ? body.getAsJsonObject("param") : new JsonObject();
            Handler h = open.get(path);
            if (h == null && (h = auth.get(path)) != null) r.user = s.userByToken(str(body, "token"));
            if (h == null) throw new Store.Fail(ErrorCode.ERROR.value, "接口未实现: " + path);
            return h.handle(r);
        }
    }

    // ---- device and version

    private Object updateVersion(Req r) {
        String channel = str(r.body, "channel");
        JsonObject latest = null;
        for (int pass = 0; pass < 2 && latest == null; pass++) {
            for (JsonObject v : list(s.arr("versions"))) {
                if ((pass == 1 || v.get("channel").getAsString().equals(channel))
                        && (latest == null || lng(v, "versionCode", 0) > lng(latest, "versionCode", 0))) latest = v;
            }
        }
        JsonObject o = pick(latest, "versionName", "versionCode", "updateContent", "updateType", "downloadLink");
        o.add("newVersionCode", latest.get("versionCode"));
        o.addProperty("update", lng(latest, "versionCode", 0) > lng(r.body, "versionCode", 0));
        return o;
    }

    private Object updateDevice(Req r) {
        String key = str(r.body, "uuid") == null || str(r.body, "uuid").isEmpty() ? str(r.body, "androidId") : str(r.body, "uuid");
        JsonObject d = pick(r.body, "device", "channel", "versionCode", "sdkVersion", "oaid", "meid", "androidId");
        for (Map.Entry<String, JsonElement> e : r.param.entrySet()) d.add(e.getKey(), e.getValue());
        try {
            d.add("userId", s.userByToken(str(r.body, "token")).get("id"));
        } catch (Store.Fail notLoggedIn) {
            // the location is kept for the device alone
        }
        s.obj("devices").add(key == null ? "" : key, d);
        return null;
    }

    // ---- user

    private Object sendCode(Req r) {
        String phone = str(r.param, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Store.Fail(ErrorCode.PHONE_TYPE_ERRPR);
        String code = s.sendSms(phone);
        System.out.println("backend stand-in: SMS code for " + phone + " is " + code);
        JsonObject o = new JsonObject();
        o.addProperty("verification", false);
        return o;
    }

    private Object phoneLogin(Req r) {
        String phone = str(r.param, "phone");
        s.useSms(phone, str(r.param, "code"));
        JsonObject u = s.findUser("phone", phone);
        if (u == null) {
            u = s.newUser();
            u.addProperty("phone", phone);
        }
        return login(u);
    }

    /** WeChat can't be had: any non-empty auth code stands for the WeChat account of that name. */
    private Object wxLogin(Req r) {
        String code = wxCode(r);
        JsonObject u = s.findUser("openId", "openid-" + code);
        if (u == null) {
            u = s.newUser();
            bindWx(u, code);
        }
        return login(u);
    }

    private Object wxRelate(Req r) {
        String code = wxCode(r);
        JsonObject other = s.findUser("openId", "openid-" + code);
        if (other != null && other != r.user) throw new Store.Fail(ErrorCode.USER_HAVE);
        bindWx(r.user, code);
        return pick(r.user, "openId", "unionid", "wxNickname", "wxAvatar");
    }

    private static String wxCode(Req r) {
        String code = str(r.param, "code");
        if (code == null || code.isEmpty()) throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
        return code;
    }

    private static void bindWx(JsonObject u, String code) {
        u.addProperty("openId", "openid-" + code);
        u.addProperty("unionid", "unionid-" + code);
        u.addProperty("wxNickname", "微信用户" + code);
        u.addProperty("wxAvatar", "");
    }

    private Object login(JsonObject u) {
        if (flag(u, "blacklisted")) throw new Store.Fail(ErrorCode.USER_LOGIN_ERROR_TWO);
        JsonObject o = new JsonObject();
        o.addProperty("token", s.issueToken(u));
        o.add("userInfo", userModel(u));
        return o;
    }

    /** What anyone may see of a user: a question's owner or author, a followed user. */
    static JsonObject publicUser(JsonObject u) {
        return pick(u, "id", "userNo", "nickname", "userSign", "avatar");
    }

    private static JsonObject userModel(JsonObject u) {
        return pick(u, "id", "userNo", "nickname", "userSign", "avatar", "phone", "openId", "unionid", "wxNickname");
    }

    private static Object userInfo(JsonObject u) {
        JsonObject o = userModel(u);
        if (u.has("wxAvatar")) o.add("wxAvatar", u.get("wxAvatar"));
        return o;
    }

    private Object userDetails(Req r) {
        JsonObject o = pick(r.user, "nickname", "userNo", "userSign", "avatar", "experiences", "redPacketNum");
        o.add("userMedals", liveMedals(r.user));
        return o;
    }

    private Object updatePhone(Req r) {
        String phone = str(r.param, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Store.Fail(ErrorCode.PHONE_TYPE_ERROR);
        JsonObject other = s.findUser("phone", phone);
        if (other != null && other != r.user) throw new Store.Fail(ErrorCode.USER_HAVE);
        s.useSms(phone, str(r.param, "code"));
        r.user.addProperty("phone", phone);
        return null;
    }

    // ---- home

    private Object notices(Req r) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.arr("notices")) all.add(e);
        return one("message", page(all, r.body));
    }

    private Object matches(Req r) {
        long type = lng(r.param, "type", 0);
        List<JsonObject> ms = new ArrayList<>();
        for (JsonObject m : list(s.arr("matches"))) {
            if (lng(m, "type", 0) == type) ms.add(matchInfo(s, m, r.user));
        }
        ms.sort(Comparator.comparing((JsonObject m) -> m.get("startTime").getAsString()).reversed());
        return one("matchInfos", page(ms, r.body));
    }

    static JsonObject matchInfo(Store s, JsonObject m, JsonObject user) {
        JsonObject o = pick(m, "id", "type", "title", "name", "imageUrl", "startTime", "endTime", "needNum",
                "rewardNum", "description", "prescribe", "userJoinMaxNum");
        Set<Long> joined = new HashSet<>();
        int mine = 0;
        for (JsonObject a : list(s.arr("matchAttempts"))) {
            if (lng(a, "matchId", 0) != lng(m, "id", 0) || !flag(a, "submitted")) continue;
            joined.add(lng(a, "userId", 0));
            if (lng(a, "userId", 0) == lng(user, "id", 0)) mine++;
        }
        String now = Store.time(now());
        o.addProperty("joinNum", joined.size());
        o.addProperty("matchStatus", now.compareTo(str(m, "startTime")) < 0 ? 0 : now.compareTo(str(m, "endTime")) < 0 ? 1 : 2);
        o.addProperty("selfIsJoin", mine > 0);
        o.addProperty("userJoinNum", mine);
        return o;
    }

    // ---- answer tab

    private Object chapters(Req r) {
        JsonArray out = new JsonArray();
        boolean first = true;
        for (JsonObject c : list(s.arr("chapters"))) {
            JsonObject p = s.obj("chapterProgress").getAsJsonObject(r.user.get("id") + ":" + c.get("id"));
            int status;
            if (p != null && flag(p, "passed")) {
                status = 3;
            } else if (first) {
                status = p != null && flag(p, "submitted") ? 1 : 2;
                first = false;
            } else {
                status = 0;
            }
            JsonObject o = pick(c, "id", "chapter", "name", "experience", "difficulty");
            o.addProperty("total", c.getAsJsonArray("questionIds").size());
            o.addProperty("chapterStatus", status);
            out.add(o);
        }
        return one("chapters", out);
    }

    private Object limitedMatches(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : list(s.arr("limitedMatches"))) {
            JsonObject run = s.obj("limitedRuns").getAsJsonObject(r.user.get("id") + ":" + m.get("id") + ":" + Store.today());
            JsonObject o = pick(m, "id", "name", "experience", "rewardNum", "dayStartTime", "dayEndTime");
            o.addProperty("joinStatus", run == null ? 0 : flag(run, "completed") || flag(run, "claimed") ? 2 : flag(run, "failed") ? 0 : 1);
            out.add(o);
        }
        return one("limitedTimeMatchInfoModels", out);
    }

    private Object ebookIndex(Req r) {
        List<JsonObject> rec = recommended(s);
        List<JsonObject> read = new ArrayList<>();
        String mine = r.user.get("id") + ":";
        for (Map.Entry<String, JsonElement> e : s.obj("records").entrySet()) {
            if (e.getKey().startsWith(mine)) read.add(e.getValue().getAsJsonObject());
        }
        read.sort(Comparator.comparing((JsonObject x) -> x.get("updatedAt").getAsLong()).reversed());
        JsonArray records = new JsonArray();
        for (JsonObject x : read.subList(0, Math.min(6, read.size()))) {
            JsonObject b = s.byId("ebooks", x.get("ebookId").getAsLong());
            JsonObject o = pick(b, "id", "title");
            o.add("ebookId", b.get("id"));
            o.addProperty("progress", lng(x, "progress", 0));
            records.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("recommend", page(rec.subList(0, Math.min(6, rec.size())), new JsonObject()));
        o.add("record", records);
        return o;
    }

    private JsonObject ebook(Req r) {
        long id = lng(r.param, "ebookId", lng(r.param, "id", -1));
        JsonObject b = s.byId("ebooks", id);
        if (b == null) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        return b;
    }

    private Object ebookInfo(Req r) {
        JsonObject b = ebook(r);
        b.addProperty("readNum", b.get("readNum").getAsLong() + 1);
        JsonObject info = pick(b, "id", "title", "author", "introduction", "updateTime", "readNum", "chapters");
        // The reader takes the whole text and cuts it at the chapter title lines.
        StringBuilder content = new StringBuilder();
        for (JsonObject c : list(b.getAsJsonArray("chapters"))) {
            content.append(str(c, "title")).append('\n').append(str(c, "content")).append("\n\n");
        }
        info.addProperty("content", content.toString());
        JsonObject o = new JsonObject();
        o.add("ebookInfo", info);
        o.addProperty("collected", s.obj("shelf").has(r.user.get("id") + ":" + b.get("id")));
        return o;
    }

    private Object addShelf(Req r) {
        JsonObject b = ebook(r);
        s.obj("shelf").addProperty(r.user.get("id") + ":" + b.get("id"), now());
        return null;
    }

    /** The saved reading position: whatever fields the reader saved, or chapter/page/progress 0. */
    private Object getRecord(Req r) {
        JsonObject b = ebook(r);
        JsonObject rec = s.obj("records").getAsJsonObject(r.user.get("id") + ":" + b.get("id"));
        if (rec == null) {
            rec = new JsonObject();
            rec.add("ebookId", b.get("id"));
            rec.addProperty("chapter", 0);
            rec.addProperty("page", 0);
            rec.addProperty("progress", 0);
        }
        return one("ebookRecordModel", rec);
    }

    private Object saveRecord(Req r) {
        JsonObject b = ebook(r);
        JsonObject rec = r.param.deepCopy();
        rec.add("ebookId", b.get("id"));
        rec.addProperty("updatedAt", now());
        s.obj("records").add(r.user.get("id") + ":" + b.get("id"), rec);
        return null;
    }

    // ---- bounty hall

    private Object bountyHall(Req r) {
        // The public list shows what the review has let through by now.
        MyBountyEndpoints.review(s);
        String type = str(r.param, "queryType");
        long owner = lng(r.param, "userId", -1);
        List<JsonObject> qs = new ArrayList<>();
        for (JsonObject q : list(s.arr("bountyQuestions"))) {
            if (lng(q, "checkStatus", 0) != 2 || flag(q, "deleted")) continue;
            if ("all".equals(type) && owner != -1 && lng(q, "ownerId", 0) != owner) continue;
            qs.add(q);
        }
        Comparator<JsonObject> latest = Comparator.comparing((JsonObject q) -> q.get("createdAt").getAsLong()).reversed();
        if ("recommend".equals(type)) {
            qs.sort(Comparator.comparing((JsonObject q) -> lng(q, "bountyHallStatus", 0) == 1 ? 0 : 1)
                    .thenComparing(q -> -(lng(q, "praiseCount", 0) + lng(q, "collectCount", 0) + lng(q, "totalPeople", 0)))
                    .thenComparing(latest));
        } else {
            qs.sort(latest);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : qs) {
            JsonObject o = pick(q, "id", "title", "description", "coverImageUrl", "transitTime", "wrongNum", "checkStatus",
                    "checkMessage", "revenue", "promptTickets", "joinTickets", "bountyHallStatus");
            JsonObject mine = s.obj("bountyUsers").getAsJsonObject(r.user.get("id") + ":" + q.get("id"));
            boolean joined = mine != null && flag(mine, "joined");
            o.addProperty("haveJoin", joined);
            o.addProperty("haveTickets", mine != null && flag(mine, "ticket") && !joined);
            o.add("userModel", publicUser(s.byId("users", q.get("ownerId").getAsLong())));
            out.add(o);
        }
        return one("bountyHallModels", page(out, r.body));
    }

    private Object report(Req r) {
        JsonObject rep = r.param.deepCopy();
        rep.add("reporterId", r.user.get("id"));
        rep.addProperty("at", Store.time(now()));
        s.arr("reports").add(rep);
        return null;
    }

    // ---- uploads

    /** Temporary upload keys for the user, kept with their expiry; the object store stands behind /cos/. */
    private Object sts(Req r) {
        long start = now() / 1000;
        long end = start + s.setting("cosTtlSeconds");
        JsonObject c = new JsonObject();
        c.addProperty("tmpSecretId", "tmp-" + UUID.randomUUID());
        c.addProperty("tmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
        c.addProperty("sessionToken", UUID.randomUUID().toString());
        c.addProperty("token", c.get("sessionToken").getAsString());
        JsonObject kept = c.deepCopy();
        kept.add("userId", r.user.get("id"));
        kept.addProperty("expiredTime", end);
        s.obj("cosKeys").add(c.get("tmpSecretId").getAsString(), kept);
        JsonObject o = one("credentials", c);
        o.addProperty("startTime", start);
        o.addProperty("expiredTime", end);
        o.addProperty("expiration", java.time.Instant.ofEpochSecond(end).toString());
        o.addProperty("requestId", UUID.randomUUID().toString());
        return o;
    }

    // ---- questions, shared by the quiz endpoints

    /** Choices by their key, fill-ins trimmed and case-blind; no answer is wrong. */
    static boolean correct(JsonObject q, String answer) {
        if (answer == null || answer.trim().isEmpty()) return false;
        String right = str(q, "answer");
        return lng(q, "type", 0) == 0 ? answer.trim().equals(right) : answer.trim().equalsIgnoreCase(right.trim());
    }

    /** A question as the app shows it, without its answer; liked or not by this user. */
    static JsonObject questionModel(Store s, JsonObject q, JsonObject user) {
        JsonObject o = pick(q, "id", "title", "content", "type", "questions", "prompt", "answerExplain", "difficulty");
        o.addProperty("userLike", s.obj("questionLikes").has(user.get("id") + ":" + q.get("id")));
        if (q.has("authorUserId")) o.add("authorUser", publicUser(s.byId("users", lng(q, "authorUserId", 0))));
        return o;
    }

    // ---- user state, shared by the domain classes

    /** The user's medals still running, as the app shows them. */
    static JsonArray liveMedals(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject m : list(user.getAsJsonArray("medals"))) {
            if (str(m, "endTime").compareTo(Store.time(now())) > 0) out.add(pick(m, "icoUrl", "endTime"));
        }
        return out;
    }

    static void award(JsonObject user, long exp, long coins) {
        user.addProperty("experiences", lng(user, "experiences", 0) + exp);
        user.addProperty("redPacketNum", lng(user, "redPacketNum", 0) + coins);
    }

    static void charge(JsonObject user, long coins) {
        if (lng(user, "redPacketNum", 0) < coins) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "侦探币不足");
        user.addProperty("redPacketNum", lng(user, "redPacketNum", 0) - coins);
    }

    /** Coins staked on a bounty question: the owner's prepaid tickets plus the tickets bought since. */
    static long pot(JsonObject q) {
        return lng(q, "pot", lng(q, "joinTickets", 0));
    }

    /** Follows of and by the user, and the likes and collects made on the user's questions. */
    static JsonObject userCount(Store s, long id) {
        long following = 0;
        long followers = 0;
        for (String k : s.obj("follows").keySet()) {
            if (k.startsWith(id + ":")) following++;
            if (k.endsWith(":" + id)) followers++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("myAttention", following);
        o.addProperty("attentionMy", followers);
        o.addProperty("praiseNum", onQuestionsOf(s, "bountyPraises", id));
        o.addProperty("collectNum", onQuestionsOf(s, "bountyCollects", id));
        return o;
    }

    /** How many "<userId>:<questionId>" edges point at the owner's questions that are not deleted. */
    private static long onQuestionsOf(Store s, String edges, long owner) {
        long n = 0;
        for (String k : s.obj(edges).keySet()) {
            JsonObject q = s.byId("bountyQuestions", target(k));
            if (q != null && !flag(q, "deleted") && lng(q, "ownerId", 0) == owner) n++;
        }
        return n;
    }

    /** The target id of a "<userId>:<id>" edge key. */
    static long target(String key) {
        return Long.parseLong(key.substring(key.indexOf(':') + 1));
    }

    /** The recommended books, most read first. */
    static List<JsonObject> recommended(Store s) {
        List<JsonObject> rec = new ArrayList<>();
        for (JsonObject b : list(s.arr("ebooks"))) {
            if (flag(b, "recommended")) rec.add(pick(b, "id", "title", "recommendContent", "readNum"));
        }
        rec.sort(Comparator.comparing((JsonObject b) -> -b.get("readNum").getAsLong()).thenComparing(b -> b.get("id").getAsLong()));
        return rec;
    }

    static JsonObject one(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
