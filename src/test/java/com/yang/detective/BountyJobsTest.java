package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.detective.api.model.BountyHallModel;
import com.yang.detective.list.BountyHallListRecyclerViewAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The bounty hall tab, its answer screens, collections, user pages and follows. */
public class BountyJobsTest extends AppTestBase {

    private static void logIn() {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken("13800000001"))
                .putLong("id", 1L).commit();
    }

    /** The practice screen of question id, loaded. */
    private static BountyHallNormalAnswerActivity practice(long id) {
        BountyHallNormalAnswerActivity a = Robolectric.buildActivity(BountyHallNormalAnswerActivity.class,
                new Intent(context(), BountyHallNormalAnswerActivity.class).putExtra("bountyHallId", id)).setup().get();
        waitFor("the question", () -> a.findViewById(R.id.open_question_popo).hasOnClickListeners());
        return a;
    }

    /** The main screen on the bounty-hall tab, logged in as user 1 (50 coins). */
    private MainActivity hall() {
        logIn();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) m.findViewById(R.id.ntb_horizontal)).getChildAt(2).performClick();
        return m;
    }

    /** The hall list on a page of a pager (0 recommended, 1 latest), once it has rows. */
    private static RecyclerView list(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        RecyclerView[] rv = new RecyclerView[1];
        waitFor("the hall list", () -> {
            View v = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
            rv[0] = v == null ? null : v.findViewById(R.id.recycler_view);
            return rv[0] != null && rv[0].getAdapter() != null;
        });
        return rv[0];
    }

    private static List<BountyHallModel> rows(RecyclerView rv) {
        return ((BountyHallListRecyclerViewAdapter) rv.getAdapter()).getDataList();
    }

    /** Taps the view viewId on the row of question id. */
    private static void tap(RecyclerView rv, long id, int viewId) {
        int p = 0;
        while (rows(rv).get(p) == null || rows(rv).get(p).getId() != id) p++;
        rv.scrollToPosition(p);
        int at = p;
        waitFor("row " + id, () -> rv.findViewHolderForAdapterPosition(at) != null);
        rv.findViewHolderForAdapterPosition(at).itemView.findViewById(viewId).performClick();
    }

    private static JsonObject user(long id) {
        return backend.data().getAsJsonArray("users").get((int) id - 1).getAsJsonObject();
    }

    private static long coins(long id) {
        return user(id).get("redPacketNum").getAsLong();
    }

    private static boolean popupShows(String text) {
        for (View root : windowRoots()) {
            if (shows(root, text)) return true;
        }
        return false;
    }

    /** Picks the option with this text in the open select popup. */
    private static void choose(String option) {
        waitFor("the options", () -> find(R.id.question_list) != null);
        ListView options = (ListView) find(R.id.question_list);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            View row = options.getAdapter().getView(i, null, options);
            if (shows(row, option) || ((TextView) row.findViewById(R.id.question_text)).getText().toString().equals(option)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    private static int image(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Buys a ticket for question 21 from the hall and opens its challenge. */
    private BountyHallAnswerActivity challenge(MainActivity m) {
        tap(list((ViewPager) find(R.id.question_view), 0), 21, R.id.question_info);
        waitFor("the price", () -> popupShows("需要4侦探币"));
        find(R.id.buy).performClick();
        BountyHallAnswerActivity a = opened(m, BountyHallAnswerActivity.class);
        waitFor("the countdown", () -> popupShows("答题倒计时开始"));
        return a;
    }

    private static void submit(Activity a, String option) {
        a.findViewById(R.id.open_question_popo).performClick();
        choose(option);
        a.findViewById(R.id.submit).performClick();
    }

    @Test
    public void browseTheHall() {
        for (int i = 0; i < 11; i++) {
            JsonObject q = question(21).deepCopy();
            q.addProperty("id", 100 + i);
            q.addProperty("title", "旧案" + i);
            q.addProperty("createdAt", System.currentTimeMillis() - (10 + i) * 86400000L);
            backend.data().getAsJsonArray("bountyQuestions").add(q);
        }
        hall();
        waitFor("the intro", () -> popupShows("皇城pk谁是最强者"));
        assertTrue(context().getSharedPreferences("bounty_hall_show_popup", 0).getBoolean("show", false));
        ViewPager pages = (ViewPager) find(R.id.question_view);
        RecyclerView recommended = list(pages, 0);
        assertEquals(10, rows(recommended).size());
        assertEquals("钥匙在哪里", rows(recommended).get(0).getTitle());
        assertFalse("ended ones after running ones", rows(recommended).stream().anyMatch(q -> q.getId() == 2));
        recommended.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("page 2", () -> rows(recommended).size() == 15);
        assertTrue("an ad slot", rows(recommended).contains(null));
        RecyclerView latest = list(pages, 1);
        assertEquals(10, rows(latest).size());
        assertEquals(2, rows(latest).get(2).getId().longValue());
    }

    @Test
    public void challengeWon() {
        MainActivity m = hall();
        BountyHallAnswerActivity a = challenge(m);
        // the countdown runs from the question's time limit, 300 s
        long left = ((Chronometer) a.findViewById(R.id.chronmeter)).getBase() - SystemClock.elapsedRealtime();
        assertTrue(left > 290000 && left <= 300000);
        assertEquals(46, coins(1));
        submit(a, "水管热胀冷缩");
        waitFor("the result", () -> popupShows("挑战成功") && popupShows("+8侦探币"));
        assertEquals(54, coins(1));
        assertEquals(2, question(21).get("bountyHallStatus").getAsInt());
        find(R.id.close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void challengeLostOnceOnlyAndTooFewCoins() {
        MainActivity m = hall();
        BountyHallAnswerActivity a = challenge(m);
        submit(a, "老人的幻觉");
        waitFor("the result", () -> popupShows("挑战失败") && popupShows("-4侦探币"));
        assertEquals(46, coins(1));
        assertEquals(1, question(21).get("wrongNum").getAsInt());
        // a second entry: refused in the hall and by the server
        MainActivity again = hall();
        tap(list((ViewPager) find(R.id.question_view), 0), 21, R.id.question_info);
        waitFor("the refusal", () -> popupShows("悬赏进行中,只能参与一次"));
        assertNull(nextStarted(again));
        BountyHallAnswerActivity reopened = Robolectric.buildActivity(BountyHallAnswerActivity.class,
                new Intent(context(), BountyHallAnswerActivity.class).putExtra("bountyHallId", 21L)).setup().get();
        waitFor("the screen to close", reopened::isFinishing);
        // too few coins for a ticket
        backend.data().getAsJsonObject("bountyUsers").remove("1:21");
        question(21).addProperty("bountyHallStatus", 1);
        user(1).addProperty("redPacketNum", 3);
        MainActivity poor = hall();
        tap(list((ViewPager) find(R.id.question_view), 0), 21, R.id.question_info);
        waitFor("the price", () -> popupShows("需要4侦探币"));
        find(R.id.buy).performClick();
        waitFor("the refusal", () -> "侦探币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(poor));
        assertEquals(3, coins(1));
        // my own question opens my bounty hall
        tap(list((ViewPager) find(R.id.question_view), 0), 1, R.id.question_info);
        assertEquals(MyBountyHallActivity.class.getName(), nextStarted(poor).getComponent().getClassName());
    }

    @Test
    public void buyHints() {
        backend.data().getAsJsonObject("bountyUsers").add("1:21", new JsonObject());
        backend.data().getAsJsonObject("bountyUsers").getAsJsonObject("1:21").addProperty("ticket", true);
        MainActivity m = hall();
        tap(list((ViewPager) find(R.id.question_view), 0), 21, R.id.question_info);
        BountyHallAnswerActivity a = opened(m, BountyHallAnswerActivity.class);
        waitFor("the question", () -> a.findViewById(R.id.open_question_popo).hasOnClickListeners());
        a.findViewById(R.id.open_question_popo).performClick();
        waitFor("the hint price", () -> popupShows("(需要2侦探币)"));
        find(R.id.prompt_but).performClick();
        find(R.id.buy).performClick();
        waitFor("the hint", () -> popupShows("夜里什么东西会降温"));
        assertFalse(popupShows("(需要2侦探币)"));
        assertEquals(48, coins(1));
        assertEquals(14, coins(2));
        // on an ended question the answer also opens through the ad
        BountyHallNormalAnswerActivity n = practice(2);
        n.findViewById(R.id.open_question_popo).performClick();
        waitFor("the hint price", () -> popupShows("(需要1侦探币)"));
        find(R.id.prompt_but).performClick();
        find(R.id.buy).performClick();
        waitFor("the hint", () -> popupShows("老大和老三的话是什么关系"));
        assertEquals(47, coins(1));
        // the ad SDK as the splash screen starts it
        com.yang.detective.ads.config.GMAdManagerHolder.init(context());
        find(R.id.answer_but).performClick();
        waitFor("the answer", () -> popupShows("花瓶是老二打碎的"));
    }

    @Test
    public void practiseAnEndedQuestion() {
        MainActivity m = hall();
        tap(list((ViewPager) find(R.id.question_view), 0), 2, R.id.cover_url_frameLayout);
        BountyHallNormalAnswerActivity a = opened(m, BountyHallNormalAnswerActivity.class);
        waitFor("the question", () -> a.findViewById(R.id.open_question_popo).hasOnClickListeners());
        submit(a, "老大");
        waitFor("wrong", () -> popupShows("回答错误"));
        submit(a, "老二");
        waitFor("right", () -> popupShows("回答正确"));
        assertEquals(50, coins(1));
    }

    @Test
    public void likeAndCollect() {
        logIn();
        BountyHallNormalAnswerActivity a = practice(2);
        JsonObject praises = backend.data().getAsJsonObject("bountyPraises");
        JsonObject collects = backend.data().getAsJsonObject("bountyCollects");
        a.findViewById(R.id.praise_linear).performClick();
        a.findViewById(R.id.collect_linear).performClick();
        waitFor("liked and collected", () -> praises.has("1:2") && image(a, R.id.collect_image) == R.mipmap.collect_select);
        assertTrue(collects.has("1:2"));
        drainCalls();
        assertEquals(R.mipmap.praise_select, image(a, R.id.praise_image));
        assertEquals(1, question(2).get("praiseCount").getAsInt());
        a.findViewById(R.id.praise_linear).performClick();
        a.findViewById(R.id.collect_linear).performClick();
        waitFor("toggled off", () -> image(a, R.id.collect_image) == R.mipmap.collect && image(a, R.id.praise_image) == R.mipmap.praise);
        assertFalse(praises.has("1:2") || collects.has("1:2"));
        assertEquals(0, question(2).get("collectCount").getAsInt());
    }

    @Test
    public void tipTheAuthor() {
        logIn();
        BountyHallNormalAnswerActivity a = practice(2);
        a.findViewById(R.id.maryane_linear).performClick();
        waitFor("the confirmation", () -> popupShows("是否打赏5侦探币"));
        find(R.id.confirm).performClick();
        waitFor("the button off", () -> !a.findViewById(R.id.maryane_linear).hasOnClickListeners());
        assertEquals(45, coins(1));
        assertEquals(17, coins(2));
        assertEquals(R.mipmap.maryane_select, image(a, R.id.maryane_image));
    }

    /** My bounty hall, reached from the hall's corner button. */
    private MyBountyHallActivity myHall() {
        MainActivity m = hall();
        waitFor("the hall", () -> find(R.id.self_bounty_hall) != null);
        find(R.id.self_bounty_hall).performClick();
        return opened(m, MyBountyHallActivity.class);
    }

    /** The rows of a swipe list, once it shows n of them. */
    private static SwipeRecyclerView swipeList(Activity a, int n) {
        SwipeRecyclerView rv = a.findViewById(R.id.swipeRecyclerView);
        waitFor(n + " rows", () -> rv.getOriginAdapter().getItemCount() == n && (n == 0 || rv.findViewHolderForAdapterPosition(n - 1) != null));
        return rv;
    }

    /** Taps the swipe menu's "删除" on a row. */
    private static void delete(RecyclerView rv, int position) {
        View label = descendant(rv.findViewHolderForAdapterPosition(position).itemView,
                v -> v instanceof TextView && ((TextView) v).getText().toString().equals("删除"));
        ((View) label.getParent()).performClick();
    }

    /** Adds an edge, newer than those before it. */
    private static void put(String edges, String key) {
        JsonObject all = backend.data().getAsJsonObject(edges);
        all.addProperty(key, System.currentTimeMillis() + all.size());
    }

    @Test
    public void myCollections() {
        put("bountyCollects", "1:2");
        put("bountyCollects", "1:21");
        MyBountyHallActivity my = myHall();
        my.findViewById(R.id.collect_file).performClick();
        BountyHallCollectActivity a = opened(my, BountyHallCollectActivity.class);
        SwipeRecyclerView rv = swipeList(a, 2);
        View running = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(running, "深夜的脚步声"));
        running.findViewById(R.id.data_item_linear_layout).performClick();
        assertEquals("悬赏结束可任意答题", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(a));
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.data_item_linear_layout).performClick();
        Intent practice = nextStarted(a);
        assertEquals(BountyHallNormalAnswerActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(2, practice.getLongExtra("bountyHallId", -1));
        delete(rv, 1);
        waitFor("the removal", () -> !backend.data().getAsJsonObject("bountyCollects").has("1:2"));
        swipeList(a, 1);
    }

    @Test
    public void reportAndRules() {
        MainActivity m = hall();
        RecyclerView rv = list((ViewPager) find(R.id.question_view), 0);
        tap(rv, 21, R.id.overflow);
        waitFor("the menu", () -> find(R.id.bounty_hall_type_2) != null);
        find(R.id.bounty_hall_type_2).performClick();
        waitFor("the rules", () -> find(R.id.close_but) != null);
        find(R.id.close_but).performClick();
        tap(rv, 21, R.id.overflow);
        waitFor("the menu", () -> find(R.id.bounty_hall_type_1) != null);
        find(R.id.bounty_hall_type_1).performClick();
        Intent report = nextStarted(m);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(21, report.getBundleExtra("report").getLong("questionId"));
        assertEquals(2, report.getBundleExtra("report").getLong("userId"));
        assertEquals(0, report.getBundleExtra("report").getInt("type"));
        // a screenshot picked in the gallery uploads before the report goes
        Activity r = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        r.findViewById(R.id.add_image).performClick();
        LocalMedia shot = new LocalMedia();
        shot.setRealPath(screenshot());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(shot)));
        ViewGroup images = r.findViewById(R.id.report_images);
        waitFor("the upload", () -> images.getChildAt(0).getTag() != null);
        r.findViewById(R.id.report_go).performClick();
        waitFor("the report", () -> backend.data().getAsJsonArray("reports").size() == 1);
        JsonObject sent = backend.data().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals(21, sent.get("questionId").getAsLong());
        assertTrue(sent.getAsJsonArray("images").get(0).getAsString().startsWith(backend.cosUrl()));
    }

    private static String screenshot() {
        try {
            java.io.File f = java.io.File.createTempFile("shot", ".png");
            f.deleteOnExit();
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            return f.getPath();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void anotherUsersPageAndFollow() {
        put("follows", "2:1");
        put("bountyPraises", "1:21");
        MainActivity m = hall();
        tap(list((ViewPager) find(R.id.question_view), 0), 21, R.id.user_info);
        UserBountyHallActivity a = opened(m, UserBountyHallActivity.class);
        waitFor("the profile", () -> shows(a.getWindow().getDecorView(), "ID:10000002"));
        assertEquals("夜行人", ((TextView) a.findViewById(R.id.nickname)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.my_attention)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.praise)).getText().toString());
        TextView followers = a.findViewById(R.id.attention_my);
        TextView button = a.findViewById(R.id.attention_text);
        assertEquals("0", followers.getText().toString());
        assertEquals("关注", button.getText().toString());
        a.findViewById(R.id.attention).performClick();
        waitFor("followed", () -> "已关注".equals(button.getText().toString()));
        assertEquals("1", followers.getText().toString());
        assertTrue(backend.data().getAsJsonObject("follows").has("1:2"));
        a.findViewById(R.id.attention).performClick();
        waitFor("unfollowed", () -> "关注".equals(button.getText().toString()));
        assertEquals("0", followers.getText().toString());
        assertFalse(backend.data().getAsJsonObject("follows").has("1:2"));
        List<BountyHallModel> theirs = rows(list(a.findViewById(R.id.question_view), 0));
        assertEquals(2, theirs.size());
        assertTrue(theirs.stream().allMatch(q -> q.getUserModel().getId() == 2));
    }

    @Test
    public void usersIFollow() {
        put("follows", "1:2");
        MyBountyHallActivity my = myHall();
        my.findViewById(R.id.my_attention_linear).performClick();
        AttentionActivity a = opened(my, AttentionActivity.class);
        SwipeRecyclerView rv = swipeList(a, 1);
        assertTrue(shows(rv, "夜行人"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = nextStarted(a);
        assertEquals(UserBountyHallActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(2, page.getLongExtra("userId", 0));
        delete(rv, 0);
        waitFor("the removal", () -> !backend.data().getAsJsonObject("follows").has("1:2"));
        swipeList(a, 0);
    }
}
