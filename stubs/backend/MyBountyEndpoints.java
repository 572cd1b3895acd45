/*
 * Part of the backend stand-in (the app's real backend can't be had): my bounty hall. The counts
 * on my page, my own questions with their review state, publishing and editing a question (the
 * join tickets are advanced as its pot), deleting one, the draft box and the groups to pick from.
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
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class MyBountyEndpoints {

    /** The fields the editor sends and gets back, for a question and for a draft alike. */
    private static final String[] EDITABLE = {"title", "description", "coverImageUrl", "content", "type", "questions",
            "answer", "prompt", "answerExplain", "questionGroupId", "limitTime", "joinTickets", "promptTickets", "canOpenUse"};

    static void register(Store s, Map<String, Endpoints.Handler> auth) {
        auth.put("user/findUserCount", r -> userCount(s, r));
        auth.put("bountyHall/userList", r -> userList(s, r));
        auth.put("bountyHall/getQuestion", r -> getQuestion(s, r));
        auth.put("bountyHall/uploadQuestion", r -> upload(s, r));
        auth.put("bountyHall/deleteBountyHallQuestion", r -> delete(s, r));
        auth.put("bountyHall/bountyHallQuestionDraftBox", r -> drafts(s, r));
        auth.put("bountyHall/removeBountyHallQuestionDraftBox", r -> removeDraft(s, r));
        auth.put("questionGroup/allList", r -> Endpoints.one("questionGroups", s.arr("groups")));
    }

    /**
     * The review: a question waits in it for bountyReview.seconds after it was submitted, then goes
     * live, unless its text holds one of bountyReview.bannedWords, which rejects it with a message.
     */
    static void review(Store s) {
        JsonObject rules = s.obj("bountyReview");
        long wait = lng(rules, "seconds", 0) * 1000;
        for (JsonObject q : list(s.arr("bountyQuestions"))) {
            if (lng(q, "checkStatus", 0) != 1 || now() < lng(q, "submittedAt", lng(q, "createdAt", 0)) + wait) continue;
            String text = str(q, "title") + str(q, "description") + str(q, "content") + q.get("questions");
            String banned = null;
            for (JsonElement w : rules.getAsJsonArray("bannedWords")) {
                if (text.contains(w.getAsString())) banned = w.getAsString();
            }
            if (banned == null) {
                q.addProperty("checkStatus", 2);
                q.addProperty("bountyHallStatus", 1);
            } else {
                q.addProperty("checkStatus", 3);
                q.addProperty("checkMessage", "含有违规内容“" + banned + "”，请修改后重新提交");
            }
        }
    }

    /** The counts of param.userId, or of the caller when none (-1) is sent. */
    private static Object userCount(Store s, Endpoints.Req r) {
        long id = lng(r.param, "userId", -1);
        return Endpoints.userCount(s, id == -1 ? r.user.get("id").getAsLong() : id);
    }

    private static Object userList(Store s, Endpoints.Req r) {
        review(s);
        long status = lng(r.param, "checkStatus", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject q : list(s.arr("bountyQuestions"))) {
            if (flag(q, "deleted") || lng(q, "ownerId", 0) != r.user.get("id").getAsLong()) continue;
            if (status != 0 && lng(q, "checkStatus", 0) != status) continue;
            mine.add(q);
        }
        mine.sort(Comparator.comparing((JsonObject q) -> q.get("createdAt").getAsLong()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : mine) {
            out.add(pick(q, "id", "title", "description", "coverImageUrl", "checkStatus", "checkMessage", "totalPeople", "wrongNum"));
        }
        return Endpoints.one("bountyHallUserModel", page(out, r.body));
    }

    /** The caller's own question of param.id, not deleted. */
    private static JsonObject mine(Store s, Endpoints.Req r, long id) {
        JsonObject q = s.byId("bountyQuestions", id);
        if (q == null || flag(q, "deleted")) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        if (lng(q, "ownerId", 0) != r.user.get("id").getAsLong()) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "只能操作自己的题目");
        return q;
    }

    private static Object getQuestion(Store s, Endpoints.Req r) {
        review(s);
        JsonObject q = mine(s, r, lng(r.param, "id", -1));
        JsonObject o = pick(q, EDITABLE);
        o.add("id", q.get("id"));
        o.add("bountyHallStatus", q.get("bountyHallStatus"));
        o.add("modifyTime", q.get("transitTime"));
        return Endpoints.one("bountyHallQuestionModel", o);
    }

    private static Object upload(Store s, Endpoints.Req r) {
        JsonObject p = r.param;
        JsonObject user = r.user;
        if (lng(p, "saveType", 0) == 1) {
            saveDraft(s, p, user);
            return Endpoints.one("bountyHallModels", new JsonArray());
        }
        if (lng(p, "saveType", 0) != 2) throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
        check(s, p);
        long join = lng(p, "joinTickets", 0);
        JsonObject q;
        if (p.has("id") && !p.get("id").isJsonNull()) {
            q = mine(s, r, p.get("id").getAsLong());
            boolean live = lng(q, "bountyHallStatus", 0) == 1;
            if (live && (join != lng(q, "joinTickets", 0) || lng(p, "promptTickets", 0) != lng(q, "promptTickets", 0))) {
                throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "悬赏进行中，门票价格不能修改");
            }
            long more = live ? 0 : join - Endpoints.pot(q);
            Endpoints.charge(user, more);
            if (!live) q.addProperty("pot", join);
            if (lng(q, "checkStatus", 0) == 3) {
                q.addProperty("checkStatus", 1);
                q.remove("checkMessage");
                q.addProperty("submittedAt", now());
            }
        } else {
            Endpoints.charge(user, join);
            q = new JsonObject();
            q.addProperty("id", s.nextId("bountyQuestions"));
            q.add("ownerId", user.get("id"));
            q.addProperty("checkStatus", 1);
            q.addProperty("bountyHallStatus", 0);
            q.addProperty("pot", join);
            for (String k : new String[]{"revenue", "wrongNum", "totalPeople", "praiseCount", "collectCount"}) q.addProperty(k, 0);
            q.addProperty("createdAt", now());
            q.addProperty("submittedAt", now());
            q.addProperty("transitTime", Store.time(now()));
            s.arr("bountyQuestions").add(q);
            // the draft it was written from is used up
            JsonObject draft = draftTitled(s, user, str(p, "title"));
            if (draft != null) s.arr("bountyDrafts").remove(draft);
        }
        for (String k : EDITABLE) {
            if (p.has(k)) q.add(k, p.get(k));
        }
        q.addProperty("joinTickets", join);
        q.addProperty("promptTickets", lng(p, "promptTickets", 0));
        JsonArray saved = new JsonArray();
        saved.add(pick(q, "id", "title", "description", "coverImageUrl", "transitTime", "checkStatus", "joinTickets",
                "promptTickets", "bountyHallStatus"));
        return Endpoints.one("bountyHallModels", saved);
    }

    /** What a question needs before it goes to review. */
    private static void check(Store s, JsonObject p) {
        String missing = null;
        if (blank(str(p, "title"))) missing = "请填写题目标题";
        else if (blank(str(p, "content"))) missing = "请填写题目内容";
        else if (blank(str(p, "answer"))) missing = "请填写答案";
        else if (lng(p, "type", -1) == 0) {
            JsonObject options = p.has("questions") && p.get("questions").isJsonObject() ? p.getAsJsonObject("questions") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : options.entrySet()) {
                if (blank(e.getValue().isJsonNull() ? null : e.getValue().getAsString())) missing = "请填写选项" + e.getKey();
            }
            if (missing == null && !options.has(str(p, "answer").trim())) missing = "答案须是选项的编号";
        } else if (lng(p, "type", -1) != 1) missing = "题目类型不正确";
        if (missing == null && s.byId("groups", lng(p, "questionGroupId", -1)) == null) missing = "请选择题目分类";
        if (missing == null && !Arrays.asList(300L, 600L, 900L).contains(lng(p, "limitTime", 0))) missing = "请选择答题时间";
        if (missing == null && (lng(p, "joinTickets", 0) < 0 || lng(p, "joinTickets", 0) > 30)) missing = "参与门票为0到30侦探币";
        if (missing == null && (lng(p, "promptTickets", 0) < 0 || lng(p, "promptTickets", 0) > 10)) missing = "提示门票为0到10侦探币";
        if (missing != null) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, missing);
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static JsonObject draftTitled(Store s, JsonObject user, String title) {
        for (JsonObject d : list(s.arr("bountyDrafts"))) {
            if (lng(d, "ownerId", 0) == user.get("id").getAsLong() && String.valueOf(title).equals(str(d, "title"))) return d;
        }
        return null;
    }

    /** A draft keeps whatever was written so far; saving one of the same title again updates it. */
    private static void saveDraft(Store s, JsonObject p, JsonObject user) {
        JsonObject d = draftTitled(s, user, str(p, "title"));
        if (d == null) {
            d = new JsonObject();
            d.addProperty("id", s.nextId("bountyDrafts"));
            d.add("ownerId", user.get("id"));
            s.arr("bountyDrafts").add(d);
        }
        for (String k : EDITABLE) {
            if (p.has(k)) d.add(k, p.get(k)); else d.remove(k);
        }
        d.addProperty("updatedAt", now());
        d.addProperty("modifyTime", Store.time(now()));
    }

    private static Object drafts(Store s, Endpoints.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject d : list(s.arr("bountyDrafts"))) {
            if (lng(d, "ownerId", 0) == r.user.get("id").getAsLong()) mine.add(d);
        }
        mine.sort(Comparator.comparing((JsonObject d) -> lng(d, "updatedAt", 0)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : mine) {
            JsonObject o = pick(d, EDITABLE);
            o.add("id", d.get("id"));
            o.add("modifyTime", d.get("modifyTime"));
            out.add(o);
        }
        return Endpoints.one("bountyHallQuestionDraftBoxModels", page(out, r.body));
    }

    private static Object removeDraft(Store s, Endpoints.Req r) {
        for (JsonObject d : list(s.arr("bountyDrafts"))) {
            if (lng(d, "id", 0) == lng(r.param, "id", -1) && lng(d, "ownerId", 0) == r.user.get("id").getAsLong()) {
                s.arr("bountyDrafts").remove(d);
                return null;
            }
        }
        throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
    }

    /** Soft delete; a pot nobody has played for goes back to the owner. */
    private static Object delete(Store s, Endpoints.Req r) {
        JsonObject q = mine(s, r, lng(r.param, "id", -1));
        q.addProperty("deleted", true);
        if (lng(q, "totalPeople", 0) == 0) {
            r.user.addProperty("redPacketNum", lng(r.user, "redPacketNum", 0) + Endpoints.pot(q));
            q.addProperty("pot", 0);
        }
        return null;
    }
}
