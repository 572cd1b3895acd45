package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yang.detective.api.model.VideoModel;
import com.yang.detective.customview.LittleVideoView;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.video.LittleVideoAdapter;
import com.yang.detective.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The little-video tab's feed, its watch-to-earn task and the cash-out to WeChat. */
public class VideoJobsTest extends AppTestBase {

    private RecyclerView feed;

    @Before
    public void videoTabOn() {
        backend.data().getAsJsonObject("menuConfig").addProperty("littleVideo", true);
        // every video plays, a minute long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** From the launcher with the session saved, through login, to the main screen; then a tap on the video tab. */
    private void openVideoTab() {
        new SharedPreferencesHelper(context(), "app_agreement").put("uminit", "1");
        new SharedPreferencesHelper(context(), "login").put("token", backend.issueToken("13800000001"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity login = opened(splash, LoginActivity.class);
        waitFor("the menu config", () -> (boolean) new SharedPreferencesHelper(context(), "menu_config").getSharedPreference("video", false));
        MainActivity m = opened(login, MainActivity.class);
        ((ViewGroup) m.findViewById(R.id.ntb_horizontal)).getChildAt(2).performClick();
        waitFor("the feed", () -> find(R.id.rv_little_video) != null && ((RecyclerView) find(R.id.rv_little_video)).getAdapter() != null);
        feed = (RecyclerView) find(R.id.rv_little_video);
        settle();
    }

    /** Lets every call in flight answer. */
    private void settle() {
        drainCalls();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the clock on in 100 ms steps, each once no call is in flight, until cond holds. */
    private void runUntil(String what, BooleanSupplier cond) {
        for (int i = 0; i < 600; i++) {
            settle();
            if (cond.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        fail("never saw " + what);
    }

    private int current() {
        return ((LinearLayoutManager) feed.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Swipes up to the next page and lets it settle. */
    private void swipe() {
        int next = current() + 1;
        feed.smoothScrollToPosition(next);
        runUntil("page " + next, () -> current() == next && feed.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    private static String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** The feed as listed: each video's awemeId, "ad" for a draw-ad slot. */
    private String listed() {
        StringBuilder s = new StringBuilder();
        for (VideoModel v : ((LittleVideoAdapter) feed.getAdapter()).getmData()) {
            s.append(v == null ? "ad" : v.getAwemeId()).append(' ');
        }
        return s.toString();
    }

    private static void packet(int gold, int intervalMs) {
        JsonObject p = backend.data().getAsJsonObject("videoPacket");
        p.addProperty("minGold", gold);
        p.addProperty("maxGold", gold);
        p.addProperty("intervalTime", intervalMs);
    }

    private static void taskTargets(int first, int second) {
        backend.data().getAsJsonArray("videoTasks").get(0).getAsJsonObject().addProperty("targetMoney", first);
        backend.data().getAsJsonArray("videoTasks").get(1).getAsJsonObject().addProperty("targetMoney", second);
    }

    /** User 1's progress on the task today, as the stand-in keeps it ("user:day:task"). */
    private static JsonObject progress(int taskId) {
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : backend.data().getAsJsonObject("videoProgress").entrySet()) {
            if (e.getKey().startsWith("1:") && e.getKey().endsWith(":" + taskId)) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void feedPagesToItsEndAndRefreshes() {
        openVideoTab();
        assertEquals(11, feed.getAdapter().getItemCount());
        assertTrue(shows(feed, "推理小剧场"));
        swipe();
        assertTrue("the video plays on its page", ((LittleVideoAdapter.HolderView) feed.findViewHolderForAdapterPosition(1))
                .fl_content_item.getChildAt(0) instanceof LittleVideoView);
        while (!"No more video.".equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue("no end seen", current() < 30);
            swipe();
            boolean ad = ((LittleVideoAdapter) feed.getAdapter()).getmData().get(current()) == null;
            assertEquals(ad, feed.findViewHolderForAdapterPosition(current()) instanceof LittleVideoAdapter.AdViewHolder);
        }
        StringBuilder all = new StringBuilder();
        for (int i = 1; i <= 23; i++) {
            all.append("v").append(1000 + i).append(' ').append(i == 5 || i == 15 ? "ad " : "");
        }
        assertEquals(all.toString(), listed());
        assertEquals(24, current());

        // back at the top, a pull down refreshes the feed
        feed.scrollToPosition(0);
        runUntil("the top", () -> current() == 0);
        // the pull's end: the layout calls its listener once its spinner settles, which this host does not animate
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(find(R.id.srf_video_list), "mListener")).onRefresh();
        runUntil("the refreshed feed", () -> feed.getAdapter().getItemCount() == 11);
        assertTrue(listed(), listed().startsWith("v1001 v1002 v1003 v1004 v1005 ad v1006"));
    }

    @Test
    public void refreshRightAfterOpeningShowsTheFirstPage() {
        openVideoTab();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(find(R.id.srf_video_list), "mListener")).onRefresh();
        runUntil("the refreshed feed", () -> !((SwipeRefreshLayout) find(R.id.srf_video_list)).isRefreshing());
        assertTrue(listed(), listed().startsWith("v1001 v1002 v1003 v1004 v1005 ad v1006"));
    }

    @Test
    public void likeThenUnlikeKeepsTheCount() {
        openVideoTab();
        ((LittleVideoAdapter.HolderView) feed.findViewHolderForAdapterPosition(0)).like_image.performClick();
        assertEquals("321", ((LittleVideoAdapter.HolderView) feed.findViewHolderForAdapterPosition(0)).like.getText().toString());
        // the row is bound again, as on a load-more, before the second tap
        feed.getAdapter().notifyItemChanged(0);
        settle();
        LittleVideoAdapter.HolderView row = (LittleVideoAdapter.HolderView) feed.findViewHolderForAdapterPosition(0);
        row.like_image.performClick();
        assertEquals("320", row.like.getText().toString());
    }

    @Test
    public void watchingCountsDownThenCredits() {
        packet(5, 30000);
        openVideoTab();
        assertEquals("看视频赚0.3元", text(R.id.task));
        assertEquals("0.00", text(R.id.money));
        assertEquals("0.30", text(R.id.cash_end_money));
        swipe();
        runUntil("the ring half full", () -> (int) ReflectionHelpers.getField(find(R.id.circularProgressView), "progress") >= 50);
        assertEquals("no credit before the countdown ends", "0.00", text(R.id.money));
        assertEquals(0, progress(1).get("haveMoney").getAsInt());
        runUntil("the credit", () -> text(R.id.money).equals("0.05"));
        assertEquals("0.05", ((TextView) feed.getRootView().findViewById(R.id.add_money)).getText().toString());
        assertEquals("0.25", text(R.id.cash_end_money));
        assertEquals(5, progress(1).get("haveMoney").getAsInt());
        // each video left is recorded, with how long it was watched
        swipe();
        JsonObject watch = backend.data().getAsJsonArray("videoWatches").get(1).getAsJsonObject();
        assertEquals("v1002", watch.get("awemeId").getAsString());
        assertEquals(60000, watch.get("videoTime").getAsLong());
        assertTrue(watch.toString(), watch.get("watchTime").getAsLong() > 0);
    }

    @Test
    public void finishedTaskCashesOutToWeChat() {
        backend.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("openId", "openid-abc");
        packet(5, 1000);
        taskTargets(5, 5);
        openVideoTab();
        swipe();
        runUntil("the cash popup", () -> find(R.id.prompt_text) != null);
        assertEquals("0.05元", text(R.id.prompt_text));
        assertEquals("0.00", text(R.id.money));
        assertEquals("看视频赚0.5元", text(R.id.task));
        assertEquals("0.05", text(R.id.cash_end_money));
        assertTrue(progress(1).get("cashedOut").getAsBoolean());
        runUntil("the popup gone", () -> find(R.id.prompt_text) == null);
        // the last task of the day
        swipe();
        runUntil("the last cash-out", () -> "今日任务以完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.05元", text(R.id.prompt_text));
        assertTrue(progress(2).get("cashedOut").getAsBoolean());
    }

    /** A finished task with no WeChat bound asks to bind it; once bound, the next credit cashes it out. */
    @Test
    public void finishedTaskWaitsForWeChat() {
        packet(5, 1000);
        taskTargets(5, 50);
        openVideoTab();
        swipe();
        runUntil("the bind popup", () -> find(R.id.bind_wx) != null);
        assertFalse(progress(1).get("cashedOut").getAsBoolean());
        assertEquals("0", text(R.id.cash_end_money));

        SendAuth.Req sent = (SendAuth.Req) sentToWeChat(() -> find(R.id.bind_wx).performClick());
        Robolectric.buildActivity(WXEntryActivity.class, wxAuthAnswer("abc", sent.state)).setup();
        settle();
        assertEquals("openid-abc", backend.data().getAsJsonArray("users").get(0).getAsJsonObject().get("openId").getAsString());

        swipe();
        runUntil("the cash popup", () -> find(R.id.prompt_text) != null);
        assertEquals("0.05元", text(R.id.prompt_text));
        assertTrue(progress(1).get("cashedOut").getAsBoolean());
        assertEquals("看视频赚0.5元", text(R.id.task));
    }
}
