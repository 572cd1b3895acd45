/*
 * Part of the backend stand-in (the app's real backend can't be had): the Answer tab's quiz tools
 * (likes, shares), chapter levels and limited-time challenges, computed from the Store.
 */
package backend;

import static backend.Store.flag;
import static backend.Store.list;
import static backend.Store.lng;
import static backend.Store.now;
import static backend.Store.pick;
import static backend.Store.str;

import backend.Endpoints.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yang.detective.api.error.ErrorCode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class AnswerEndpoints {

    static void register(Store s, Map<String, Endpoints.Handler> auth) {
        auth.put("questionWareHouse/favoriteQuestion", r -> favorite(s, r));
        auth.put("userShare/shareQuestion", r -> share(s, r));
        auth.put("chapter/chapterQuestion", r -> chapterQuestion(s, r));
        auth.put("chapter/submitUserAnswer", r -> submitChapter(s, r));
        auth.put("chapter/userAnswerResult", r -> chapterResult(s, r));
        auth.put("limitedTimeMatchInfo/startMatch", r -> startLimited(s, r));
        auth.put("limitedTimeMatchInfo/submitQuestionAnswer", r -> submitLimited(s, r));
        auth.put("limitedTimeMatchInfo/getLimitedTimeMatchReward", r -> limitedReward(s, r));
    }

    // ---- questions

    private static JsonObject question(Store s, long id) {
        JsonObject q = s.byId("questions", id);
        if (q == null) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        return q;
    }

    private static Object favorite(Store s, Req r) {
        JsonObject q = question(s, lng(r.param, "questionId", -1));
        String key = r.user.get("id") + ":" + q.get("id");
        if (!s.obj("questionLikes").has(key)) s.obj("questionLikes").addProperty(key, now());
        return null;
    }

    private static Object share(Store s, Req r) {
        JsonObject q = question(s, lng(r.param, "id", -1));
        JsonObject row = new JsonObject();
        row.addProperty("id", s.nextId("shares"));
        row.add("userId", r.user.get("id"));
        row.add("questionId", q.get("id"));
        row.addProperty("shareImage", q.has("imageUrl") ? str(q, "imageUrl") : "");
        row.addProperty("createdAt", now());
        s.arr("shares").add(row);
        return pick(row, "id", "shareImage");
    }

    // ---- chapters

    private static JsonObject chapter(Store s, Req r) {
        long id = lng(r.param, "id", lng(r.param, "chapterId", -1));
        JsonObject c = s.byId("chapters", id);
        if (c == null) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        // a chapter opens once every chapter before it is passed
        for (JsonObject before : list(s.arr("chapters"))) {
            if (before == c) break;
            JsonObject p = progress(s, r.user, before);
            if (p == null || !flag(p, "passed")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "未解锁");
        }
        return c;
    }

    private static JsonObject progress(Store s, JsonObject user, JsonObject chapter) {
        return s.obj("chapterProgress").getAsJsonObject(user.get("id") + ":" + chapter.get("id"));
    }

    private static Object chapterQuestion(Store s, Req r) {
        JsonObject c = chapter(s, r);
        JsonObject p = progress(s, r.user, c);
        boolean passed = p != null && flag(p, "passed");
        JsonArray out = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("questionIds")) {
            JsonObject q = question(s, id.getAsLong());
            JsonObject o = Endpoints.questionModel(s, q, r.user);
            JsonObject mine = p == null ? null : p.getAsJsonObject("answers").getAsJsonObject(id.getAsString());
            if (mine != null) {
                o.add("userAnswer", mine.get("userAnswer"));
                o.add("correct", mine.get("correct"));
            }
            if (passed) o.add("answer", q.get("answer"));
            out.add(o);
        }
        return Endpoints.one("questionModel", out);
    }

    private static Object submitChapter(Store s, Req r) {
        JsonObject c = chapter(s, r);
        JsonObject p = progress(s, r.user, c);
        if (p == null) {
            p = new JsonObject();
            p.add("answers", new JsonObject());
            s.obj("chapterProgress").add(r.user.get("id") + ":" + c.get("id"), p);
        }
        JsonObject sent = new JsonObject();
        for (JsonObject d : list(r.param.has("chapterUserDetails") ? r.param.getAsJsonArray("chapterUserDetails") : new JsonArray())) {
            sent.add(d.get("questionId").getAsString(), d.get("userAnswer"));
        }
        long rightNum = 0;
        for (JsonElement id : c.getAsJsonArray("questionIds")) {
            String answer = str(sent, id.getAsString());
            JsonObject mine = new JsonObject();
            mine.addProperty("userAnswer", answer);
            mine.addProperty("correct", Endpoints.correct(question(s, id.getAsLong()), answer));
            p.getAsJsonObject("answers").add(id.getAsString(), mine);
            if (flag(mine, "correct")) rightNum++;
        }
        long wrongNum = c.getAsJsonArray("questionIds").size() - rightNum;
        long experience = 0;
        p.addProperty("submitted", true);
        if (wrongNum == 0 && !flag(p, "passed")) {
            p.addProperty("passed", true);
            p.addProperty("passedAt", now());
            experience = lng(c, "experience", 0);
            r.user.addProperty("experiences", lng(r.user, "experiences", 0) + experience);
        }
        JsonObject o = new JsonObject();
        o.addProperty("rightNum", rightNum);
        o.addProperty("wrongNum", wrongNum);
        o.addProperty("experience", experience);
        return o;
    }

    private static Object chapterResult(Store s, Req r) {
        JsonObject c = chapter(s, r);
        JsonObject p = progress(s, r.user, c);
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement id : c.getAsJsonArray("questionIds")) {
            JsonObject mine = p == null ? null : p.getAsJsonObject("answers").getAsJsonObject(id.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("id", ++n);
            o.add("title", question(s, id.getAsLong()).get("title"));
            o.add("userAnswer", mine == null ? null : mine.get("userAnswer"));
            o.addProperty("result", mine != null && flag(mine, "correct"));
            out.add(o);
        }
        return Endpoints.one("answerDetails", out);
    }

    // ---- limited-time challenges

    private static JsonObject limited(Store s, Req r, String key) {
        JsonObject m = s.byId("limitedMatches", lng(r.param, key, -1));
        if (m == null) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        return m;
    }

    private static String runKey(Req r, JsonObject m) {
        return r.user.get("id") + ":" + m.get("id") + ":" + Store.today();
    }

    /** Today's run of the challenge, or a Fail when none is under way. */
    private static JsonObject run(Store s, Req r, JsonObject m) {
        JsonObject run = s.obj("limitedRuns").getAsJsonObject(runKey(r, m));
        if (run == null) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "未开始");
        return run;
    }

    private static Object startLimited(Store s, Req r) {
        JsonObject m = limited(s, r, "id");
        String hm = new SimpleDateFormat("HH:mm").format(new Date(now()));
        if (hm.compareTo(str(m, "dayStartTime")) < 0 || hm.compareTo(str(m, "dayEndTime")) >= 0) {
            throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "未开始");
        }
        JsonObject run = s.obj("limitedRuns").getAsJsonObject(runKey(r, m));
        if (run != null && (flag(run, "completed") || flag(run, "claimed"))) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "已完成");
        // a failed or unfinished run starts over
        run = new JsonObject();
        run.add("questionIds", m.get("questionIds"));
        run.addProperty("next", 0);
        run.addProperty("servedAt", now());
        s.obj("limitedRuns").add(runKey(r, m), run);
        JsonArray out = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("questionIds")) out.add(Endpoints.questionModel(s, question(s, id.getAsLong()), r.user));
        return Endpoints.one("questionModel", out);
    }

    private static Object submitLimited(Store s, Req r) {
        JsonObject m = limited(s, r, "matchId");
        JsonObject run = run(s, r, m);
        JsonArray ids = run.getAsJsonArray("questionIds");
        int next = (int) lng(run, "next", 0);
        if (flag(run, "failed") || flag(run, "completed") || next >= ids.size()
                || ids.get(next).getAsLong() != lng(r.param, "questionId", -1)) {
            throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
        }
        JsonObject q = question(s, ids.get(next).getAsLong());
        // each question has 5 minutes per star from the moment it was served, as the app counts down
        boolean inTime = now() <= lng(run, "servedAt", 0) + 5 * 60_000L * lng(q, "difficulty", 1);
        boolean correct = inTime && Endpoints.correct(q, str(r.param, "userAnswer"));
        if (!correct) {
            run.addProperty("failed", true);
        } else if (next + 1 == ids.size()) {
            run.addProperty("next", next + 1);
            run.addProperty("completed", true);
        } else {
            run.addProperty("next", next + 1);
            run.addProperty("servedAt", now());
        }
        JsonObject o = new JsonObject();
        o.addProperty("correct", correct);
        return o;
    }

    private static Object limitedReward(Store s, Req r) {
        JsonObject m = limited(s, r, "id");
        JsonObject run = run(s, r, m);
        if (!flag(run, "completed") || flag(run, "claimed")) throw new Store.Fail(ErrorCode.PARAMTER_ERROR);
        run.addProperty("claimed", true);
        Endpoints.award(r.user, lng(m, "experience", 0), lng(m, "rewardNum", 0));
        return pick(m, "rewardNum", "experience");
    }
}
