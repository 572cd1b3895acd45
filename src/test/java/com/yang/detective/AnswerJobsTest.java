package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.yang.detective.sp.SharedPreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The Answer tab's quiz tools, chapter levels and limited-time challenges. */
public class AnswerJobsTest extends AppTestBase {

    @Before
    public void logIn() {
        // a user who has agreed to the privacy terms: the app starts the ad SDK at start
        context().getSharedPreferences("app_agreement", 0).edit().putString("uminit", "1").commit();
        com.yang.detective.ads.config.GMAdManagerHolder.init(context());
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken("13800000001")).commit();
    }

    /** The Answer tab's page (0 chapters, 1 limited-time) once its rows are shown. */
    private static ListView answerList(MainActivity m, int page) {
        ((ViewGroup) m.findViewById(R.id.ntb_horizontal)).getChildAt(1).performClick();
        if (page == 1) m.findViewById(R.id.bar_two).performClick();
        ViewPager pager = m.findViewById(R.id.view_pager);
        ListView[] list = new ListView[1];
        waitFor("the rows", () -> {
            View v = pager.getCurrentItem() == page ? ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView() : null;
            list[0] = v == null ? null : v.findViewById(R.id.expercises_list);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /** Row i of the page as its adapter binds it (the list scrolls to the current chapter). */
    private static View row(MainActivity m, int page, int i) {
        ListView list = answerList(m, page);
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps row i of the Answer tab's page (0 chapters, 1 limited-time): the screen it starts, or null. */
    private static Intent tapRow(int page, int row) {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(m, page, row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(m).getNextStartedActivity();
    }

    private static AnswerCardActivity chapter(int row) {
        AnswerCardActivity a = Robolectric.buildActivity(AnswerCardActivity.class, tapRow(0, row)).setup().get();
        waitFor("the questions", () -> card(a, 0) != null);
        return a;
    }

    private static View card(AnswerCardActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.view_page);
        return pager.getAdapter() == null ? null : ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static void choose(View card, int option) {
        card.findViewById(R.id.open_question_popo).performClick();
        waitFor("the options", () -> find(R.id.question_list) != null);
        ((ViewGroup) find(R.id.question_list)).getChildAt(option).performClick();
    }

    private static void type(View card, String answer) {
        card.findViewById(R.id.open_question_popo).performClick();
        waitFor("the answer box", () -> find(R.id.question_answer_edit) != null);
        ((EditText) find(R.id.question_answer_edit)).setText(answer);
        find(R.id.question_answer_bt).performClick();
    }

    /** Taps submit on the last page, confirms and waits for the result dialog. */
    private static void submit(AnswerCardActivity a, boolean ad) {
        a.findViewById(R.id.next).performClick();
        waitFor("the confirm popup", () -> find(R.id.confirm_but) != null);
        assertEquals(ad, find(R.id.video_ico) != null);
        find(R.id.confirm_but).performClick();
        waitFor("the result", () -> find(R.id.result_num) != null);
    }

    private static String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.status)).getDrawable()).getCreatedFromResId();
    }

    private static JsonObject user() {
        return backend.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Stores chapter progress for user 1 as the stand-in keeps it. */
    private static void progress(int chapter, String json) {
        backend.data().getAsJsonObject("chapterProgress").add("1:" + chapter, JsonParser.parseString(json));
    }

    @Test
    public void answerAndUnlockHintAndExplanation() {
        AnswerCardActivity a = chapter(0);
        card(a, 0).findViewById(R.id.open_question_popo).performClick();
        waitFor("the options", () -> find(R.id.prompt_but) != null);
        find(R.id.prompt_but).performClick();
        waitFor("the hint after the ad", () -> find(R.id.answer_but) != null && text(R.id.prompt_text).equals("想想那摊水从哪里来。"));
        assertTrue(ShadowToast.showedToast("观看完成"));
        find(R.id.answer_but).performClick();
        waitFor("the explanation after the ad", () -> find(R.id.prompt_text) != null && text(R.id.prompt_text).startsWith("冰锥行凶后融化"));
        find(R.id.close).performClick();
        ((ViewGroup) find(R.id.question_list)).getChildAt(0).performClick();
        assertTrue(shows(card(a, 0), "您的答案:冰锥"));

        a.findViewById(R.id.next).performClick();
        card(a, 1).findViewById(R.id.open_question_popo).performClick();
        waitFor("the answer box", () -> find(R.id.question_answer_bt) != null);
        find(R.id.question_answer_bt).performClick();
        assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
        type(card(a, 1), "伪造");
        assertTrue(shows(card(a, 1), "您的答案:伪造"));

        // a match quiz's hint comes without the answer button
        MatchActivity m = Robolectric.buildActivity(MatchActivity.class, new Intent(context(), MatchActivity.class).putExtra("matchId", 2L)).setup().get();
        waitFor("the match", () -> shows(m.getWindow().getDecorView(), "奖金:30侦探币"));
        m.findViewById(R.id.join).performClick();
        ViewPager pager = opened(m, AnswerMatchActivity.class).findViewById(R.id.view_page);
        waitFor("the question", () -> pager.getAdapter() != null && ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView() != null);
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.open_question_popo).performClick();
        waitFor("the options", () -> find(R.id.prompt_but) != null);
        find(R.id.prompt_but).performClick();
        waitFor("the hint", () -> find(R.id.prompt_text) != null && text(R.id.prompt_text).equals("十一月有几天？"));
        assertNull(descendant(find(R.id.prompt_text).getRootView(), v -> v.getId() == R.id.answer_but && v.isShown()));
    }

    @Test
    public void shareQuestionToWeChat() {
        AnswerCardActivity a = chapter(0);
        card(a, 0).findViewById(R.id.share_linear).performClick();
        waitFor("the share popup", () -> find(R.id.appwx) != null);
        SendMessageToWX.Req sent = (SendMessageToWX.Req) sentToWeChat(() -> find(R.id.appwx).performClick());
        JsonObject share = backend.data().getAsJsonArray("shares").get(0).getAsJsonObject();
        assertEquals(1, share.get("questionId").getAsLong());
        assertEquals("https://answer.example/answer/#/answer?id=" + share.get("id").getAsLong(),
                ((WXWebpageObject) sent.message.mediaObject).webpageUrl);
        assertTrue(sent.message.description.contains("消失的凶器"));
    }

    @Test
    public void likeQuestion() {
        AnswerCardActivity a = chapter(0);
        ImageView heart = card(a, 0).findViewById(R.id.like);
        assertEquals(R.mipmap.like, shadowOf(heart.getDrawable()).getCreatedFromResId());
        card(a, 0).findViewById(R.id.question_like).performClick();
        waitFor("the filled heart", () -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.like_chick);
        assertTrue(backend.data().getAsJsonObject("questionLikes").has("1:1"));
        assertEquals(R.mipmap.like_chick, shadowOf(((ImageView) card(chapter(0), 0).findViewById(R.id.like)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void browseChapterLevels() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.mipmap.un_start_ico, icon(row(m, 0, 0)));
        View second = row(m, 0, 1);
        assertEquals(R.mipmap.lock_ico, icon(second));
        assertEquals("第2关 20经验 共2题", text(second, R.id.directory) + " " + text(second, R.id.reward) + " " + text(second, R.id.total));
        assertNull(tapRow(0, 1));
        assertEquals("未解锁", ShadowToast.getTextOfLatestToast());

        progress(1, "{\"passed\":true,\"submitted\":true,\"answers\":{}}");
        progress(2, "{\"submitted\":true,\"answers\":{}}");
        m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.mipmap.finish_ico, icon(row(m, 0, 0)));
        assertEquals(R.mipmap.living, icon(row(m, 0, 1)));
        assertEquals(R.mipmap.lock_ico, icon(row(m, 0, 2)));
    }

    @Test
    public void playChapterAndSubmit() {
        AnswerCardActivity a = chapter(0);
        choose(card(a, 0), 0);
        a.findViewById(R.id.next).performClick();
        type(card(a, 1), "伪造");
        submit(a, false);
        assertEquals("2/2", text(R.id.result_num));
        assertEquals("100%", text(R.id.result_scale));
        assertEquals("+10经验", text(R.id.experience));
        assertEquals(320 + 10, user().get("experiences").getAsLong());

        find(R.id.result_details).performClick();
        Activity details = opened(a, AnswerResultActivity.class);
        waitFor("this chapter's results", () -> shows(details.findViewById(R.id.list), "消失的凶器"));
        assertTrue(shows(details.findViewById(R.id.list), "正确"));
        assertFalse(shows(details.findViewById(R.id.list), "错误"));
    }

    @Test
    public void reviewFinishedChapter() {
        progress(1, "{\"passed\":true,\"submitted\":true,\"answers\":{}}");
        AnswerCardActivity a = chapter(0);
        View card = card(a, 0);
        assertTrue(shows(card, "冰锥"));
        assertTrue(shows(card, "想想那摊水从哪里来。"));
        assertTrue(shows(card, "冰锥行凶后融化"));
        a.findViewById(R.id.next).performClick();
        assertTrue(shows(card(a, 1), "伪造"));
        assertTrue(shows(a.findViewById(R.id.next), "关闭"));
        a.findViewById(R.id.next).performClick();
        assertTrue(a.isFinishing());
    }

    /** Sets challenge id's daily window to the whole day or to none of it. */
    private static void window(int id, boolean open) {
        JsonObject m = backend.data().getAsJsonArray("limitedMatches").get(id - 1).getAsJsonObject();
        m.addProperty("dayStartTime", "00:00");
        m.addProperty("dayEndTime", open ? "23:59" : "00:00");
    }

    @Test
    public void browseLimitedTimeChallenges() {
        window(1, false);
        window(2, true);
        assertNull(tapRow(1, 0));
        assertEquals("未开始", ShadowToast.getTextOfLatestToast());
        assertEquals(2, tapRow(1, 1).getLongExtra("limitedTimeMatchId", -1));

        backend.data().getAsJsonObject("limitedRuns").add("1:2:" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                JsonParser.parseString("{\"completed\":true,\"claimed\":true}"));
        View all = row(Robolectric.buildActivity(MainActivity.class).setup().get(), 1, 1);
        assertEquals("00:00-23:59 3个侦探币", text(all, R.id.limited_time) + " " + text(all, R.id.reward));
        assertEquals(R.mipmap.finish_ico, icon(all));
        assertNull(tapRow(1, 1));
        assertEquals("已完成", ShadowToast.getTextOfLatestToast());
    }

    private static AnswerCardLiimitedActivity limited() {
        window(2, true);
        AnswerCardLiimitedActivity a = Robolectric.buildActivity(AnswerCardLiimitedActivity.class, tapRow(1, 1)).setup().get();
        waitFor("the countdown prompt", () -> find(R.id.prompt_text) != null && text(R.id.prompt_text).startsWith("答题倒计时开始"));
        find(R.id.close).performClick();
        return a;
    }

    @Test
    public void limitedNextBeforeTheQuestionsArrive() {
        window(2, true);
        Intent tapped = tapRow(1, 1);
        AnswerCardLiimitedActivity a;
        // the stand-in answers nothing while its state is held, so the questions are still on their way
        synchronized (ReflectionHelpers.getField(backend, "store")) {
            a = Robolectric.buildActivity(AnswerCardLiimitedActivity.class, tapped).setup().get();
            a.findViewById(R.id.next).performClick();
        }
        waitFor("the countdown prompt", () -> find(R.id.prompt_text) != null && text(R.id.prompt_text).startsWith("答题倒计时开始"));
        find(R.id.close).performClick();
        assertTrue(shows(question(a), "停电之夜"));
        assertFalse(a.isFinishing());
    }

    private static View question(Activity a) {
        return a.findViewById(R.id.question_content);
    }

    @Test
    public void playLimitedTimeChallenge() {
        AnswerCardLiimitedActivity a = limited();
        for (String title : new String[]{"停电之夜", "二十楼的窗户"}) {
            assertTrue(shows(question(a), title));
            choose(question(a), 0);
            a.findViewById(R.id.next).performClick();
            waitFor("right", () -> find(R.id.go) != null);
            assertEquals("下一题", text(R.id.go));
            find(R.id.go).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        type(question(a), "水");
        a.findViewById(R.id.next).performClick();
        waitFor("the reward button", () -> find(R.id.go) != null && text(R.id.prompt_text).equals("领取奖励"));
        find(R.id.go).performClick();
        waitFor("the reward", () -> find(R.id.prompt_text) != null && text(R.id.prompt_text).equals("领取侦探币:3\n获得经验:10"));
        assertEquals(50 + 3, user().get("redPacketNum").getAsLong());
        assertEquals(320 + 10, user().get("experiences").getAsLong());
        find(R.id.go).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void chapterFailedThenPassedUnlocksTheNext() {
        AnswerCardActivity a = chapter(0);
        choose(card(a, 0), 1);
        a.findViewById(R.id.next).performClick();
        type(card(a, 1), "伪造");
        submit(a, false);
        assertEquals("1/2", text(R.id.result_num));
        assertEquals("挑战失败", text(R.id.experience));
        find(R.id.close_dialog_bt).performClick();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.mipmap.living, icon(row(m, 0, 0)));
        assertEquals(R.mipmap.lock_ico, icon(row(m, 0, 1)));

        // passing on a retry unlocks the next chapter
        a = chapter(0);
        choose(card(a, 0), 0);
        a.findViewById(R.id.next).performClick();
        submit(a, false);
        m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.mipmap.finish_ico, icon(row(m, 0, 0)));
        assertEquals(R.mipmap.un_start_ico, icon(row(m, 0, 1)));
    }

    @Test
    public void adThresholdsComeFromTheAppConfig() {
        backend.data().getAsJsonObject("config").addProperty("chapterSubmitReward", 1);
        backend.data().getAsJsonObject("config").addProperty("chapterAnswerReward", 1);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the config", () -> (int) new SharedPreferencesHelper(context(), "app_config").getSharedPreference("chapter_answer_reward", 0) == 1);
        progress(1, "{\"passed\":true,\"submitted\":true,\"answers\":{}}");
        progress(2, "{\"submitted\":true,\"answers\":{\"4\":{\"userAnswer\":\"1\",\"correct\":true}}}");

        // chapter 2 > chapterSubmitReward with an answer already given: submitting plays an ad
        AnswerCardActivity a = chapter(1);
        choose(card(a, 0), 2);
        a.findViewById(R.id.next).performClick();
        submit(a, true);
        assertEquals("2/2", text(R.id.result_num));

        // chapter 2 > chapterAnswerReward: its review keeps hint and explanation locked until an ad
        a = chapter(1);
        View card = card(a, 0);
        assertFalse(shows(card, "逐一假设"));
        card.findViewById(R.id.prompt_lock).performClick();
        waitFor("the hint", () -> shows(card, "逐一假设"));
        assertFalse(card.findViewById(R.id.question_answer_text).isShown());
        card.findViewById(R.id.answer_lock).performClick();
        waitFor("the explanation", () -> card.findViewById(R.id.question_answer_text).isShown());
    }

    @Test
    public void limitedTimeWindowCountdownAndWrongAnswer() {
        window(2, false);
        AnswerCardLiimitedActivity closed = Robolectric.buildActivity(AnswerCardLiimitedActivity.class,
                new Intent(context(), AnswerCardLiimitedActivity.class).putExtra("limitedTimeMatchId", 2L)).setup().get();
        waitFor("refused outside its window", closed::isFinishing);

        AnswerCardLiimitedActivity a = limited();
        // Robolectric leaves this window's visibility GONE, which holds a Chronometer; a device shows it
        a.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        assertTrue(((TextView) question(a).findViewById(R.id.chronmeter)).getText().toString().matches("(10分00|09分5\\d)秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertTrue(shows(question(a), "答题时间结束"));
        assertFalse(question(a).findViewById(R.id.open_question_popo).isClickable());

        a = limited();
        choose(question(a), 1);
        a.findViewById(R.id.next).performClick();
        waitFor("wrong", () -> find(R.id.go) != null);
        assertEquals("答题错误", text(R.id.prompt_text));
        find(R.id.go).performClick();
        assertTrue(a.isFinishing());
    }
}
