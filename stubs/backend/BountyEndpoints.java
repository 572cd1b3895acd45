/*
 * Part of the backend stand-in (the app's real backend can't be had): answering bounty questions
 * (tickets, hints, challenges, practice), likes, collects, tips, follows and another user's page.
 */
package backend;

import static backend.Store.flag;
import static backend.Store.list;
import static backend.Store.lng;
import static backend.Store.now;
import static backend.Store.page;
import static backend.Store.pick;
import static backend.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yang.detective.api.error.ErrorCode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class BountyEndpoints {

    /** Seconds a challenge answer may arrive after its time limit and still count. */
    private static final long GRACE_SECONDS = 10;

    static void register(Store s, Map<String, Endpoints.Handler> auth) {
        auth.put("bountyHall/bountyHallPrepaid", r -> prepaid(s, r));
        auth.put("bountyHall/challengeQuestion", r -> challenge(s, r));
        auth.put("bountyHall/normalQuestion", r -> normal(s, r));
        auth.put("bountyHall/submitBountyHallQuestion", r -> submit(s, r));
        auth.put("bountyHall/updatePraise", r -> Endpoints.one("praise", new com.google.gson.JsonPrimitive(toggle(s, r, "bountyPraises", "praiseCount"))));
        auth.put("bountyHall/maryane", r -> tip(s, r));
        auth.put("bountyHallCollect/addOrRemove", r -> Endpoints.one("collect", new com.google.gson.JsonPrimitive(toggle(s, r, "bountyCollects", "collectCount"))));
        auth.put("bountyHallCollect/list", r -> collects(s, r));
        auth.put("bountyHallCollect/remove", r -> removeCollect(s, r));
        auth.put("attentionUser/addOrRemove", r -> follow(s, r));
        auth.put("attentionUser/list", r -> follows(s, r));
        auth.put("attentionUser/remove", r -> unfollow(s, r));
        auth.put("user/findByUserIdInfo", r -> userInfo(s, r));
    }

    // ---- questions and the caller's state on them

    /** A live (approved, not deleted) bounty question. */
    private static JsonObject question(Store s, long id) {
        JsonObject q = s.byId("bountyQuestions", id);
        if (q == null || flag(q, "deleted") || lng(q, "checkStatus", 0) != 2) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        return q;
    }

    /** The caller's entry on q in "bountyUsers", created empty when absent. */
    private static JsonObject entry(Store s, Endpoints.Req r, JsonObject q) {
        String key = r.user.get("id") + ":" + q.get("id");
        JsonObject e = s.obj("bountyUsers").getAsJsonObject(key);
        if (e == null) {
            e = new JsonObject();
            s.obj("bountyUsers").add(key, e);
        }
        return e;
    }

    private static boolean mine(Endpoints.Req r, JsonObject q) {
        return lng(q, "ownerId", 0) == r.user.get("id").getAsLong();
    }

    private static boolean running(JsonObject q) {
        return lng(q, "bountyHallStatus", 0) == 1;
    }

    private static void addTo(JsonObject o, String key, long delta) {
        o.addProperty(key, lng(o, key, 0) + delta);
    }

    private static Object prepaid(Store s, Endpoints.Req r) {
        JsonObject q = question(s, lng(r.param, "questionId", -1));
        long type = lng(r.param, "type", 0);
        if (mine(r, q)) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "不能购买自己的题目");
        JsonObject e = entry(s, r, q);
        String message;
        if (type == 2) {
            if (!running(q)) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "悬赏已结束");
            if (flag(e, "joined")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "悬赏进行中,只能参与一次");
            if (flag(e, "ticket")) {
                message = "已购买门票";
            } else {
                long price = lng(q, "joinTickets", 0);
                Endpoints.charge(r.user, price);
                q.addProperty("pot", Endpoints.pot(q) + price);
                e.addProperty("ticket", true);
                message = "购买成功,消耗" + price + "侦探币";
            }
        } else if (type == 3 || type == 4) {
            if (type == 3 && (!running(q) || !flag(e, "ticket") || flag(e, "joined"))) {
                throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "请先购买门票");
            }
            if (type == 4 && running(q)) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "悬赏结束后才能购买");
            if (flag(e, "prompt")) {
                message = "已购买提示";
            } else {
                long price = lng(q, "promptTickets", 0);
                Endpoints.charge(r.user, price);
                addTo(s.byId("users", lng(q, "ownerId", 0)), "redPacketNum", price);
                addTo(q, "revenue", price);
                e.addProperty("prompt", true);
                message = "购买成功,消耗" + price + "侦探币";
            }
        } else {
            throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    /** The question as an answer screen shows it: no answer; the explanation only where it can be bought. */
    private static JsonObject shown(Store s, Endpoints.Req r, JsonObject q, boolean explain) {
        JsonObject m = pick(q, "id", "title", "description", "coverImageUrl", "content", "type", "questions", "prompt",
                "questionGroupId", "limitTime", "joinTickets", "promptTickets", "canOpenUse", "bountyHallStatus");
        if (explain) m.add("answerExplain", q.get("answerExplain"));
        m.addProperty("modifyTime", str(q, "transitTime"));
        String key = r.user.get("id") + ":" + q.get("id");
        JsonObject e = s.obj("bountyUsers").getAsJsonObject(key);
        m.addProperty("haveBuyPrompt", e != null && flag(e, "prompt"));
        m.addProperty("maryane", e != null && flag(e, "maryane"));
        m.addProperty("praise", s.obj("bountyPraises").has(key));
        m.addProperty("collect", s.obj("bountyCollects").has(key));
        JsonObject o = Endpoints.one("bountyHallQuestionModel", m);
        o.add("userModel", Endpoints.publicUser(s.byId("users", lng(q, "ownerId", 0))));
        return o;
    }

    private static Object challenge(Store s, Endpoints.Req r) {
        JsonObject q = question(s, lng(r.param, "id", -1));
        if (!running(q)) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "悬赏已结束");
        if (mine(r, q)) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "不能挑战自己的题目");
        JsonObject e = entry(s, r, q);
        if (flag(e, "joined")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "悬赏进行中,只能参与一次");
        if (!flag(e, "ticket")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "请先购买门票");
        if (!e.has("startedAt")) e.addProperty("startedAt", now());
        if (late(q, e)) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "答题时间已结束");
        return shown(s, r, q, false);
    }

    private static boolean late(JsonObject q, JsonObject e) {
        return now() > lng(e, "startedAt", 0) + (lng(q, "limitTime", 0) + GRACE_SECONDS) * 1000;
    }

    private static Object normal(Store s, Endpoints.Req r) {
        JsonObject q = question(s, lng(r.param, "id", -1));
        if (running(q) && !mine(r, q)) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "悬赏结束可任意答题");
        return shown(s, r, q, true);
    }

    private static Object submit(Store s, Endpoints.Req r) {
        JsonObject q = question(s, lng(r.param, "id", -1));
        String answer = str(r.param, "userAnswer");
        boolean correct = Endpoints.correct(q, answer);
        JsonObject o = new JsonObject();
        if (!running(q) || mine(r, q)) {
            // practice: graded only
            o.addProperty("correct", correct);
            o.addProperty("redPacketNum", 0);
            return o;
        }
        JsonObject e = entry(s, r, q);
        if (flag(e, "joined")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "悬赏进行中,只能参与一次");
        if (!flag(e, "ticket")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "请先购买门票");
        if (!e.has("startedAt")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "请先开始答题");
        correct = correct && !late(q, e);
        e.addProperty("joined", true);
        e.addProperty("correct", correct);
        addTo(q, "totalPeople", 1);
        if (correct) {
            long won = Endpoints.pot(q);
            addTo(r.user, "redPacketNum", won);
            q.addProperty("pot", 0);
            q.addProperty("bountyHallStatus", 2);
            o.addProperty("redPacketNum", won);
        } else {
            addTo(q, "wrongNum", 1);
            o.addProperty("redPacketNum", lng(q, "joinTickets", 0));
        }
        o.addProperty("correct", correct);
        return o;
    }

    /** Toggles the caller's edge on a question in edges, keeping the question's counter in step; the new state. */
    private static boolean toggle(Store s, Endpoints.Req r, String edges, String counter) {
        JsonObject q = question(s, lng(r.param, "questionId", -1));
        boolean on = toggle(s, edges, r.user.get("id") + ":" + q.get("id"));
        q.addProperty(counter, Math.max(0, lng(q, counter, 0) + (on ? 1 : -1)));
        return on;
    }

    /** Adds the edge key to edges, or removes it when there; the new state. */
    private static boolean toggle(Store s, String edges, String key) {
        boolean on = !s.obj(edges).has(key);
        if (on) {
            s.obj(edges).addProperty(key, now());
        } else {
            s.obj(edges).remove(key);
        }
        return on;
    }

    private static Object tip(Store s, Endpoints.Req r) {
        JsonObject q = question(s, lng(r.param, "questionId", -1));
        if (mine(r, q)) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "不能打赏自己");
        JsonObject e = entry(s, r, q);
        if (flag(e, "maryane")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "已经打赏过了");
        Endpoints.charge(r.user, 5);
        addTo(s.byId("users", lng(q, "ownerId", 0)), "redPacketNum", 5);
        addTo(q, "revenue", 5);
        e.addProperty("maryane", true);
        return null;
    }

    /** The keys of edges that start with "<userId>:", newest first. */
    private static List<String> edgesOf(Store s, String edges, long userId) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : s.obj(edges).entrySet()) {
            if (e.getKey().startsWith(userId + ":")) keys.add(e.getKey());
        }
        keys.sort(Comparator.comparing((String k) -> s.obj(edges).get(k).getAsLong()).reversed());
        return keys;
    }

    private static Object collects(Store s, Endpoints.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : edgesOf(s, "bountyCollects", r.user.get("id").getAsLong())) {
            JsonObject q = s.byId("bountyQuestions", Endpoints.target(k));
            if (q == null || flag(q, "deleted")) continue;
            out.add(pick(q, "id", "title", "description", "coverImageUrl", "bountyHallStatus", "transitTime"));
        }
        return Endpoints.one("bountyHallQuestionCollectModels", page(out, r.body));
    }

    private static Object removeCollect(Store s, Endpoints.Req r) {
        String key = r.user.get("id") + ":" + lng(r.param, "questionId", -1);
        if (s.obj("bountyCollects").remove(key) != null) {
            JsonObject q = s.byId("bountyQuestions", lng(r.param, "questionId", -1));
            if (q != null) q.addProperty("collectCount", Math.max(0, lng(q, "collectCount", 0) - 1));
        }
        return null;
    }

    // ---- follows and another user's page

    private static JsonObject user(Store s, long id) {
        JsonObject u = s.byId("users", id);
        if (u == null || flag(u, "deleted")) throw new Store.Fail(ErrorCode.USER_ONT_HAVE);
        return u;
    }

    private static Object follow(Store s, Endpoints.Req r) {
        JsonObject u = user(s, lng(r.param, "attentionUserId", -1));
        if (u.get("id").equals(r.user.get("id"))) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "不能关注自己");
        JsonObject o = new JsonObject();
        o.addProperty("haveAttention", toggle(s, "follows", r.user.get("id") + ":" + u.get("id")));
        return o;
    }

    private static Object follows(Store s, Endpoints.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : edgesOf(s, "follows", r.user.get("id").getAsLong())) {
            JsonObject u = s.byId("users", Endpoints.target(k));
            if (u == null || flag(u, "deleted")) continue;
            out.add(Endpoints.one("userModel", Endpoints.publicUser(u)));
        }
        return Endpoints.one("attentionUserModels", page(out, r.body));
    }

    private static Object unfollow(Store s, Endpoints.Req r) {
        if (!r.param.has("attentionUserId")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
        s.obj("follows").remove(r.user.get("id") + ":" + lng(r.param, "attentionUserId", -1));
        return null;
    }

    private static Object userInfo(Store s, Endpoints.Req r) {
        JsonObject u = user(s, lng(r.param, "userId", -1));
        JsonObject o = pick(u, "nickname", "userSign", "userNo", "avatar");
        o.addProperty("haveAttention", s.obj("follows").has(r.user.get("id") + ":" + u.get("id")));
        o.add("userCount", Endpoints.userCount(s, u.get("id").getAsLong()));
        return o;
    }
}
