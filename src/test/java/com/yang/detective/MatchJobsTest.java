package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yang.detective.refreshlayout.SwipeRefreshListLayout;
import com.yang.detective.refreshlayout.adapter.BaseRefreshRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The Home tab, matches, their quiz, results and leaderboard, the question bank. */
public class MatchJobsTest extends AppTestBase {

    @Before
    public void logIn() {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken("13800000001")).commit();
    }

    private static String time(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    private static JsonObject stored(String key, long id) {
        for (int i = 0; i < backend.data().getAsJsonArray(key).size(); i++) {
            JsonObject o = backend.data().getAsJsonArray(key).get(i).getAsJsonObject();
            if (o.get("id").getAsLong() == id) return o;
        }
        return null;
    }

    /** A submitted attempt; answers are {questionId, userAnswer or null, correct} triples. */
    private static void attempt(long userId, long matchId, int right, int wrong, long useTime, Object... answers) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < answers.length; i += 3) {
            JsonObject x = new JsonObject();
            x.addProperty("questionId", (Number) answers[i]);
            x.addProperty("userAnswer", (String) answers[i + 1]);
            x.addProperty("correct", (Boolean) answers[i + 2]);
            a.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", backend.data().getAsJsonArray("matchAttempts").size() + 1);
        o.addProperty("userId", userId);
        o.addProperty("matchId", matchId);
        o.addProperty("startedAt", System.currentTimeMillis() - useTime * 1000);
        o.addProperty("submittedAt", System.currentTimeMillis());
        o.addProperty("submitted", true);
        o.addProperty("rightNum", right);
        o.addProperty("wrongNum", wrong);
        o.addProperty("useTime", useTime);
        o.add("answers", a);
        backend.data().getAsJsonArray("matchAttempts").add(o);
    }

    private static void user(long id, String nickname) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("userNo", String.valueOf(10000000 + id));
        u.addProperty("nickname", nickname);
        u.addProperty("avatar", "");
        u.add("medals", new JsonArray());
        backend.data().getAsJsonArray("users").add(u);
    }

    /** The next screen started (taken off the queue, which the whole app shares). */
    private static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The page of a pager (match lists, banners) for a position. */
    private static View page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if ((int) ReflectionHelpers.getField(child.getLayoutParams(), "position") == position) return child;
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MatchActivity match(long id) {
        return open(MatchActivity.class, new Intent(context(), MatchActivity.class).putExtra("matchId", id));
    }

    private static boolean screenShows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    // ---- the Home tab

    @Test
    public void noticesScrollAndBannerOpensItsScreen() {
        MainActivity m = main();
        waitFor("the notices", () -> shows(m.findViewById(R.id.marqueeTv), "欢迎来到侦探世界"));
        ViewGroup flipper = m.findViewById(R.id.viewFlipper);
        assertEquals("限时赛每日开放，全部答对可领取侦探币", ((TextView) flipper.getChildAt(1)).getText().toString());
        ViewPager banners = (ViewPager) ((ViewGroup) m.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banners", () -> banners.getAdapter() != null && page(banners, 1) != null);
        page(banners, 1).findViewById(R.id.banner_image).performClick();
        assertNull("a type 0 banner opens nothing", started(m));
        page(banners, 0).findViewById(R.id.banner_image).performClick();
        assertEquals(CheckInActivity.class.getName(), started(m).getComponent().getClassName());
    }

    @Test
    public void matchListsPageAndOpenAMatch() {
        for (int i = 0; i < 16; i++) {
            JsonObject extra = stored("matches", 1).deepCopy();
            extra.addProperty("id", 10 + i);
            extra.addProperty("title", "加赛" + i);
            extra.addProperty("startTime", time(-(20L + i) * 24 * 3600 * 1000));
            backend.data().getAsJsonArray("matches").add(extra);
        }
        MainActivity m = main();
        ViewPager pager = m.findViewById(R.id.match_view);
        waitFor("both lists", () -> page(pager, 1) != null && shows(page(pager, 1), "新手杯")
                && ((RecyclerView) page(pager, 0).findViewById(R.id.data_list)).getAdapter() != null);
        RecyclerView list = page(pager, 0).findViewById(R.id.data_list);
        BaseRefreshRecyclerViewAdapter<?> adapter = (BaseRefreshRecyclerViewAdapter<?>) list.getAdapter();
        assertEquals(15, adapter.getDatas().size());
        assertTrue(shows(list, "周末推理赛"));
        list.scrollBy(0, 1000000);
        waitFor("page 2", () -> adapter.getDatas().size() == 18);
        list.scrollToPosition(0);
        waitFor("the first card", () -> list.getChildCount() > 0 && shows(list.getChildAt(0), "周末推理赛"));
        list.getChildAt(0).performClick();
        Intent next = started(m);
        assertEquals(MatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getLongExtra("matchId", -1));
    }

    // ---- details and whether I can join

    @Test
    public void matchDetailsFromTheList() {
        MainActivity m = main();
        ViewPager pager = m.findViewById(R.id.match_view);
        waitFor("the list", () -> page(pager, 0) != null && shows(page(pager, 0), "周末推理赛"));
        ((RecyclerView) page(pager, 0).findViewById(R.id.data_list)).getChildAt(0).performClick();
        MatchActivity a = open(MatchActivity.class, started(m));
        waitFor("the details", () -> screenShows(a, "奖金:100侦探币"));
        assertTrue(screenShows(a, "截止日期:" + stored("matches", 1).get("endTime").getAsString()));
        assertTrue(screenShows(a, "三道题，答对越多、用时越短排名越高。\n比赛结束后"));
        assertTrue(screenShows(a, "每人可参加两次"));
        assertEquals("参加", text(a.getWindow().getDecorView(), R.id.join_text));
    }

    @Test
    public void joinStatesFollowTimeAndAttempts() {
        MatchActivity ended = match(3);
        waitFor("ended", () -> screenShows(ended, "已结束"));
        assertEquals(false, ended.findViewById(R.id.join).isClickable());

        stored("matches", 2).addProperty("startTime", time(2 * 3600 * 1000));
        MatchActivity early = match(2);
        waitFor("the countdown", () -> screenShows(early, "距开赛:0天1小时59分钟"));
        assertEquals(false, early.findViewById(R.id.join).isClickable());

        attempt(1, 1, 2, 1, 60);
        MatchActivity again = match(1);
        waitFor("a second try", () -> screenShows(again, "剩余次数:1"));
        assertEquals("修改", text(again.getWindow().getDecorView(), R.id.join_text));
        assertEquals(View.VISIBLE, again.findViewById(R.id.join_video).getVisibility());

        attempt(1, 1, 3, 0, 50);
        MatchActivity done = match(1);
        waitFor("no tries left", () -> screenShows(done, "剩余次数:0"));
        assertEquals("谢谢参与", text(done.getWindow().getDecorView(), R.id.join_text));
        assertEquals(false, done.findViewById(R.id.join).isClickable());
    }

    // ---- the match quiz

    private static View currentQuestion(AnswerMatchActivity a) {
        ViewPager pager = a.findViewById(R.id.view_page);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static void choose(String option) {
        waitFor("the options", () -> find(R.id.question_list) != null && ((ListView) find(R.id.question_list)).getChildCount() > 0);
        ListView options = (ListView) find(R.id.question_list);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (shows(options.getChildAt(i), option)) {
                options.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    private static void type(String answer) {
        waitFor("the answer box", () -> find(R.id.question_answer_edit) != null);
        ((EditText) find(R.id.question_answer_edit)).setText(answer);
        find(R.id.question_answer_bt).performClick();
    }

    @Test
    public void takeTheMatchQuiz() {
        MatchActivity m = match(2);
        waitFor("the details", () -> screenShows(m, "奖金:30侦探币"));
        m.findViewById(R.id.join).performClick();
        AnswerMatchActivity a = open(AnswerMatchActivity.class, started(m));
        waitFor("the questions", () -> "1/3".equals(text(a.getWindow().getDecorView(), R.id.question_index)));
        currentQuestion(a).findViewById(R.id.open_question_popo).performClick();
        type("伪造");
        waitFor("my answer", () -> shows(currentQuestion(a), "您的答案:伪造"));
        a.findViewById(R.id.next).performClick();
        waitFor("question 2", () -> shows(currentQuestion(a), "停电之夜"));
        currentQuestion(a).findViewById(R.id.open_question_popo).performClick();
        choose("他家有发电机");
        a.findViewById(R.id.next).performClick();
        waitFor("question 3", () -> shows(currentQuestion(a), "越洗越脏"));
        assertEquals("提交", text(a.getWindow().getDecorView(), R.id.next));
        a.findViewById(R.id.next).performClick();
        waitFor("the confirmation", () -> find(R.id.confirm_but) != null);
        find(R.id.confirm_but).performClick();
        waitFor("the result", () -> find(R.id.result_num) != null);
        assertEquals("1/3", text(R.id.result_num));
        assertEquals("33%", text(R.id.result_scale));
        assertTrue(text(R.id.experience).endsWith("秒"));
        find(R.id.result_details).performClick();
        assertEquals(2, started(a).getLongExtra("matchId", -1));

        // A second try at match 1 plays the rewarded ad first (the ad SDK is up once the terms
        // were accepted), then shows the last answers.
        com.yang.detective.ads.config.GMAdManagerHolder.init(context());
        attempt(1, 1, 1, 2, 60, 1, "1", true, 2, "1", false, 5, null, false);
        MatchActivity again = match(1);
        waitFor("修改", () -> screenShows(again, "修改"));
        again.findViewById(R.id.join).performClick();
        waitFor("the ad to end", () -> nextStarted(again) != null);
        AnswerMatchActivity retry = open(AnswerMatchActivity.class, started(again));
        waitFor("the last answer", () -> retry.findViewById(R.id.view_page) != null
                && ((ViewPager) retry.findViewById(R.id.view_page)).getAdapter() != null && shows(currentQuestion(retry), "(正确)"));
    }

    // ---- my results

    @Test
    public void myResultsPerQuestion() {
        attempt(1, 1, 1, 2, 60, 1, "1", true, 2, "1", false, 5, null, false);
        MatchActivity m = match(1);
        m.findViewById(R.id.self_match_detail).performClick();
        AnswerResultActivity a = open(AnswerResultActivity.class, started(m));
        ListView rows = a.findViewById(R.id.list);
        waitFor("the rows", () -> rows.getChildCount() == 3);
        assertEquals("1消失的凶器正确", rowText(rows.getChildAt(0)));
        assertEquals("2谁是小偷错误", rowText(rows.getChildAt(1)));
        assertEquals("3二十楼的窗户未作答", rowText(rows.getChildAt(2)));
    }

    private static String rowText(View row) {
        return text(row, R.id.example_id) + text(row, R.id.example_title) + text(row, R.id.example_result);
    }

    // ---- the leaderboard

    @Test
    public void leaderboardPagesAndRefreshes() {
        for (int i = 0; i < 31; i++) {
            user(100 + i, "玩家" + i);
            attempt(100 + i, 1, 3, 0, 10 + i);
        }
        attempt(1, 1, 2, 1, 5);
        MatchActivity m = match(1);
        m.findViewById(R.id.ranking).performClick();
        RankinglistActivity a = open(RankinglistActivity.class, started(m));
        ListView rows = a.findViewById(R.id.data_list);
        waitFor("page 1", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 30);
        assertEquals("第32名", text(a.getWindow().getDecorView(), R.id.user_ranking));
        assertEquals("67.00%", text(a.getWindow().getDecorView(), R.id.user_answer_precision));
        rows.setSelection(29);
        waitFor("the end of the list", () -> !rows.canScrollList(1));
        SwipeRefreshListLayout refresh = a.findViewById(R.id.refresh);
        refresh.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_FLING); // a fling to the end
        waitFor("page 2", () -> rows.getAdapter().getCount() == 32);
        refresh.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        a.onRefresh();
        waitFor("page 1 again", () -> rows.getAdapter().getCount() == 30);
    }

    @Test
    public void leaderboardRanksByRightThenTime() {
        user(3, "路人");
        attempt(1, 1, 2, 1, 50);
        attempt(1, 1, 3, 0, 90);
        attempt(2, 1, 3, 0, 40);
        attempt(3, 1, 2, 1, 10);
        RankinglistActivity a = open(RankinglistActivity.class,
                new Intent(context(), RankinglistActivity.class).putExtra("matchId", 1L));
        ListView rows = a.findViewById(R.id.data_list);
        waitFor("the rows", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        assertEquals("第2名", text(a.getWindow().getDecorView(), R.id.user_ranking));
        assertEquals("100.00%", text(a.getWindow().getDecorView(), R.id.user_answer_precision));
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals(View.VISIBLE, first.findViewById(R.id.no_ico).getVisibility());
        assertEquals("夜行人", text(first, R.id.name));
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("雾都侦探2", text(second, R.id.name) + text(second, R.id.rank_no));
        View third = rows.getAdapter().getView(2, null, rows);
        assertEquals("路人3正确率:67.00%", text(third, R.id.name) + text(third, R.id.rank_no) + text(third, R.id.accuracy_rate));
    }

    // ---- the question bank

    private static OneQuestionAnswerActivity bank(Intent intent) {
        OneQuestionAnswerActivity a = open(OneQuestionAnswerActivity.class, intent);
        waitFor("a question", () -> find(R.id.open_question_popo) != null);
        return a;
    }

    private static void submit(OneQuestionAnswerActivity a, String expected) {
        a.findViewById(R.id.next).performClick();
        waitFor(expected, () -> find(R.id.result_text) != null && expected.equals(text(R.id.result_text)));
    }

    @Test
    public void questionBankFromTheBanner() {
        MainActivity m = main();
        ViewPager banners = (ViewPager) ((ViewGroup) m.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);
        banners.setCurrentItem(2, false);
        waitFor("the question bank banner", () -> page(banners, 2) != null);
        page(banners, 2).findViewById(R.id.banner_image).performClick();
        OneQuestionAnswerActivity a = bank(started(m));
        assertTrue(screenShows(a, "今日剩余可答题数:30"));
        assertTrue(screenShows(a, "消失的凶器"));
        find(R.id.open_question_popo).performClick();
        choose("冰锥");
        submit(a, "正确");
        assertEquals("+4经验", text(R.id.experience));
        assertEquals("+1侦探币", text(R.id.redPacketNum));
        assertEquals(324, stored("users", 1).get("experiences").getAsLong());
        find(R.id.next_q).performClick();
        waitFor("the next question", () -> screenShows(a, "奇怪的日历") && screenShows(a, "今日剩余可答题数:29"));
    }

    @Test
    public void dailyQuotaEndsPractice() {
        backend.data().getAsJsonObject("settings").addProperty("dailyQuestionQuota", 2);
        OneQuestionAnswerActivity a = bank(new Intent(context(), OneQuestionAnswerActivity.class));
        find(R.id.open_question_popo).performClick();
        choose("匕首");
        submit(a, "错误");
        assertEquals("重新选择(1)", text(R.id.close_text));
        find(R.id.close).performClick();
        find(R.id.open_question_popo).performClick();
        choose("冰锥");
        submit(a, "正确");
        find(R.id.next_q).performClick();
        waitFor("one left", () -> screenShows(a, "今日剩余可答题数:1") && screenShows(a, "奇怪的日历"));
        find(R.id.open_question_popo).performClick();
        type("伪造");
        submit(a, "正确");
        find(R.id.next_q).performClick();
        waitFor("none left", () -> screenShows(a, "今日剩余可答题数:0"));
        assertEquals("今日答题数量已上限", ShadowToast.getTextOfLatestToast());
    }
}
