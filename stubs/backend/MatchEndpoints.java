/*
 * Part of the backend stand-in (the app's real backend can't be had): matches (details, the quiz,
 * results, leaderboard) and the question bank (groups, difficulties, daily practice). Match
 * attempts are kept in "matchAttempts", bank answers in "bankAnswers" ("<userId>:<questionId>").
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MatchEndpoints {

    static void register(Store s, Map<String, Endpoints.Handler> auth) {
        auth.put("matchInfo/matchDetails", r -> Endpoints.matchInfo(s, match(s, r), r.user));
        auth.put("matchInfo/startMatch", r -> startMatch(s, r));
        auth.put("matchInfo/submitUserAnswer", r -> submitMatch(s, r));
        auth.put("matchInfo/userMatchResult", r -> matchResult(s, r));
        auth.put("ranking/matchList", r -> ranking(s, r));
        auth.put("questionGroup/list", r -> Endpoints.one("questionGroups", page(list(s.arr("groups")), r.body)));
        auth.put("questionDifficulty/list", r -> Endpoints.one("questionDifficulty", s.arr("difficulties")));
        auth.put("questionWareHouse/getQuestionWareHouse", r -> bankQuestion(s, r));
        auth.put("questionWareHouse/submitQuestionWareHouse", r -> bankSubmit(s, r));
    }

    // ---- matches

    private static JsonObject match(Store s, Endpoints.Req r) {
        JsonObject m = s.byId("matches", lng(r.param, "id", lng(r.param, "matchId", -1)));
        if (m == null) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        return m;
    }

    /** The user's attempts at match m, oldest first. */
    private static List<JsonObject> attempts(Store s, JsonObject m, long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(s.arr("matchAttempts"))) {
            if (lng(a, "matchId", 0) == lng(m, "id", 0) && lng(a, "userId", 0) == userId) out.add(a);
        }
        return out;
    }

    private static JsonObject open(List<JsonObject> attempts) {
        for (JsonObject a : attempts) {
            if (!flag(a, "submitted")) return a;
        }
        return null;
    }

    private static JsonObject lastSubmitted(List<JsonObject> attempts) {
        JsonObject last = null;
        for (JsonObject a : attempts) {
            if (flag(a, "submitted")) last = a;
        }
        return last;
    }

    /** Opens an attempt (or resumes the open one) while the match runs and attempts are left. */
    private static Object startMatch(Store s, Endpoints.Req r) {
        JsonObject m = match(s, r);
        String now = Store.time(now());
        if (now.compareTo(str(m, "startTime")) < 0) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "比赛还未开始");
        if (now.compareTo(str(m, "endTime")) >= 0) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "比赛已结束");
        long userId = lng(r.user, "id", 0);
        List<JsonObject> mine = attempts(s, m, userId);
        JsonObject a = open(mine);
        if (a == null) {
            long used = mine.size();
            if (used >= lng(m, "userJoinMaxNum", 1)) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "参赛次数已用完");
            a = new JsonObject();
            a.addProperty("id", s.nextId("matchAttempts"));
            a.addProperty("userId", userId);
            a.add("matchId", m.get("id"));
            a.addProperty("startedAt", now());
            a.addProperty("submitted", false);
            s.arr("matchAttempts").add(a);
        }
        // A new try shows the answers of the last one, to be changed.
        Map<Long, JsonObject> before = answers(lastSubmitted(mine));
        JsonArray qs = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("questionIds")) {
            JsonObject o = Endpoints.questionModel(s, s.byId("questions", id.getAsLong()), r.user);
            JsonObject prev = before.get(id.getAsLong());
            if (prev != null && str(prev, "userAnswer") != null) {
                o.add("userAnswer", prev.get("userAnswer"));
                o.add("correct", prev.get("correct"));
            }
            qs.add(o);
        }
        JsonObject o = Endpoints.one("matchQuestions", qs);
        o.addProperty("useTime", (now() - lng(a, "startedAt", now())) / 1000);
        o.addProperty("startTime", Store.time(lng(a, "startedAt", now())));
        o.addProperty("startIndex", 0);
        return o;
    }

    private static Map<Long, JsonObject> answers(JsonObject attempt) {
        Map<Long, JsonObject> out = new LinkedHashMap<>();
        if (attempt != null) {
            for (JsonObject x : list(attempt.getAsJsonArray("answers"))) out.put(lng(x, "questionId", 0), x);
        }
        return out;
    }

    /** Grades the open attempt: every question of the match, the time since its start. */
    private static Object submitMatch(Store s, Endpoints.Req r) {
        JsonObject m = match(s, r);
        JsonObject a = open(attempts(s, m, lng(r.user, "id", 0)));
        if (a == null) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "请先开始答题");
        Map<Long, String> sent = new LinkedHashMap<>();
        JsonArray details = r.param.has("matchUserDetails") ? r.param.getAsJsonArray("matchUserDetails") : new JsonArray();
        for (JsonObject d : list(details)) sent.put(lng(d, "questionId", 0), str(d, "userAnswer"));
        JsonArray answers = new JsonArray();
        int right = 0;
        for (JsonElement id : m.getAsJsonArray("questionIds")) {
            String answer = sent.get(id.getAsLong());
            boolean ok = Endpoints.correct(s.byId("questions", id.getAsLong()), answer);
            if (ok) right++;
            JsonObject x = new JsonObject();
            x.add("questionId", id);
            x.addProperty("userAnswer", answer);
            x.addProperty("correct", ok);
            answers.add(x);
        }
        a.addProperty("submitted", true);
        a.addProperty("submittedAt", now());
        a.addProperty("useTime", (now() - lng(a, "startedAt", now())) / 1000);
        a.addProperty("rightNum", right);
        a.addProperty("wrongNum", answers.size() - right);
        a.add("answers", answers);
        return pick(a, "matchId", "useTime", "rightNum", "wrongNum");
    }

    /** My last submitted attempt, question by question; nothing for an unknown match or none yet. */
    private static Object matchResult(Store s, Endpoints.Req r) {
        JsonArray rows = new JsonArray();
        JsonObject m = s.byId("matches", lng(r.param, "id", -1));
        if (m != null) {
            Map<Long, JsonObject> mine = answers(lastSubmitted(attempts(s, m, lng(r.user, "id", 0))));
            int n = 0;
            for (JsonObject x : mine.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", ++n);
                o.add("title", s.byId("questions", lng(x, "questionId", 0)).get("title"));
                if (str(x, "userAnswer") != null) o.add("userAnswer", x.get("userAnswer"));
                o.add("result", x.get("correct"));
                rows.add(o);
            }
        }
        return Endpoints.one("answerDetails", rows);
    }

    // ---- leaderboard

    /** Each player's best attempt (most right, then least time), best first; and my own row. */
    private static Object ranking(Store s, Endpoints.Req r) {
        JsonObject m = match(s, r);
        Comparator<JsonObject> better = Comparator.comparing((JsonObject a) -> -lng(a, "rightNum", 0))
                .thenComparing(a -> lng(a, "useTime", 0)).thenComparing(a -> lng(a, "submittedAt", 0));
        Map<Long, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject a : list(s.arr("matchAttempts"))) {
            if (lng(a, "matchId", 0) != lng(m, "id", 0) || !flag(a, "submitted")) continue;
            JsonObject b = best.get(lng(a, "userId", 0));
            if (b == null || better.compare(a, b) < 0) best.put(lng(a, "userId", 0), a);
        }
        List<JsonObject> order = new ArrayList<>(best.values());
        order.sort(better);
        List<JsonObject> rows = new ArrayList<>();
        JsonObject me = null;
        for (JsonObject a : order) {
            JsonObject u = s.byId("users", lng(a, "userId", 0));
            JsonObject o = pick(u, "avatar");
            String nickname = str(u, "nickname");
            o.addProperty("nickname", nickname == null || nickname.isEmpty() ? str(u, "userNo") : nickname);
            o.addProperty("rankNo", rows.size() + 1);
            o.add("rightNum", a.get("rightNum"));
            o.add("wrongNum", a.get("wrongNum"));
            o.add("userTime", a.get("useTime"));
            o.add("userMedal", Endpoints.liveMedals(u));
            rows.add(o);
            if (lng(u, "id", 0) == lng(r.user, "id", 0)) me = pick(o, "avatar", "rankNo", "rightNum", "wrongNum", "userTime");
        }
        if (me == null) {
            me = pick(r.user, "avatar");
            me.addProperty("rankNo", 0);
            me.addProperty("rightNum", 0);
            me.addProperty("wrongNum", 0);
            me.addProperty("userTime", 0);
        }
        JsonObject o = Endpoints.one("userRankingModel", me);
        o.add("rankings", page(rows, r.body));
        return o;
    }

    // ---- question bank

    private static JsonObject bankAnswer(Store s, JsonObject user, long questionId) {
        return s.obj("bankAnswers").getAsJsonObject(user.get("id") + ":" + questionId);
    }

    /** Today's answers left: the quota less the questions answered today. */
    private static long left(Store s, JsonObject user) {
        String mine = user.get("id") + ":";
        String today = Store.today();
        long used = 0;
        for (Map.Entry<String, JsonElement> e : s.obj("bankAnswers").entrySet()) {
            if (e.getKey().startsWith(mine) && today.equals(str(e.getValue().getAsJsonObject(), "date"))) used++;
        }
        return Math.max(0, s.setting("dailyQuestionQuota") - used);
    }

    /** The next question of the group (and difficulty, unless -1) not yet answered right: unseen ones first. */
    private static Object bankQuestion(Store s, Endpoints.Req r) {
        long group = lng(r.param, "groupId", 1);
        long difficulty = lng(r.param, "difficulty", -1);
        long left = left(s, r.user);
        JsonObject o = new JsonObject();
        o.addProperty("totalQuestionNum", left);
        if (left == 0) return o;
        JsonObject next = null;
        JsonObject nextDone = null;
        for (JsonObject q : list(s.arr("questions"))) {
            if (lng(q, "groupId", 0) != group || (difficulty != -1 && lng(q, "difficulty", 0) != difficulty)) continue;
            JsonObject done = bankAnswer(s, r.user, lng(q, "id", 0));
            if (done != null && flag(done, "correct")) continue;
            if (done == null && next == null) next = q;
            if (done != null && nextDone == null) nextDone = q;
        }
        JsonObject q = next != null ? next : nextDone;
        if (q == null) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "这一类的题目都已答对，换一类试试吧");
        JsonObject m = Endpoints.questionModel(s, q, r.user);
        JsonObject done = bankAnswer(s, r.user, lng(q, "id", 0));
        if (done != null && str(done, "userAnswer") != null) m.add("userAnswer", done.get("userAnswer"));
        o.add("matchQuestion", m);
        return o;
    }

    /** Grades a bank answer; the first right answer to a question earns its difficulty's reward. */
    private static Object bankSubmit(Store s, Endpoints.Req r) {
        JsonObject q = s.byId("questions", lng(r.param, "questionId", -1));
        if (q == null) throw new Store.Fail(ErrorCode.FIND_ONT_HAVE);
        JsonObject done = bankAnswer(s, r.user, lng(q, "id", 0));
        boolean today = done != null && Store.today().equals(str(done, "date"));
        if (!today && left(s, r.user) == 0) throw new Store.Fail(ErrorCode.PARAMTER_ERROR.value, "今日答题数量已上限");
        if (done == null) {
            done = new JsonObject();
            s.obj("bankAnswers").add(r.user.get("id") + ":" + q.get("id"), done);
        }
        String answer = str(r.param, "userAnswer");
        boolean ok = Endpoints.correct(q, answer);
        done.addProperty("userAnswer", answer);
        done.addProperty("correct", ok);
        done.addProperty("date", Store.today());
        long exp = 0;
        long coins = 0;
        if (ok && !flag(done, "rewarded")) {
            JsonObject reward = s.byId("difficulties", lng(q, "difficulty", 1));
            exp = lng(reward, "experiences", 0);
            coins = lng(reward, "redPacketNum", 0);
            Endpoints.award(r.user, exp, coins);
            done.addProperty("rewarded", true);
        }
        JsonObject o = new JsonObject();
        o.addProperty("correct", ok);
        o.addProperty("experience", exp);
        o.addProperty("redPacketNum", coins);
        return o;
    }
}
