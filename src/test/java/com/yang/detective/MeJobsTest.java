package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yang.detective.fragment.SelfFragment;
import com.yang.detective.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The "Me" tab's profile, avatar, check-in, ranking, exchange, address and orders. */
public class MeJobsTest extends AppTestBase {

    private MainActivity main;
    /** The screen that open brought up last. */
    private ActivityController<? extends Activity> openedScreen;

    private JsonObject user(int index) {
        return backend.data().getAsJsonArray("users").get(index).getAsJsonObject();
    }

    /** The Me tab of the main screen, logged in as the seed user with this phone, once it shows the profile. */
    private View me(String phone) {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken(phone)).commit();
        context().getSharedPreferences("menu_config", 0).edit().putBoolean("video", false).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.ntb_horizontal)).getChildAt(3).performClick();
        ViewPager tabs = main.findViewById(R.id.doppelgangerViewPager);
        waitFor("the Me tab", () -> tabs.getCurrentItem() == 3 && selfFragment().getView() != null
                && shows(selfFragment().getView(), "经验"));
        return selfFragment().getView();
    }

    private SelfFragment selfFragment() {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelfFragment) return (SelfFragment) f;
        }
        return null;
    }

    /** Taps id on the Me tab and opens the screen it starts. */
    private <T extends Activity> T open(View me, int id, Class<T> screen) {
        me.findViewById(id).performClick();
        Intent started = nextStarted(main);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, started).setup();
        openedScreen = controller;
        return controller.get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    @Test
    public void profileWithMedalAndRefresh() {
        View me = me("13800000001");
        assertTrue(shows(me, "320经验") && shows(me, "50侦探币"));
        String endTime = user(0).getAsJsonArray("medals").get(0).getAsJsonObject().get("endTime").getAsString();
        ViewGroup medals = me.findViewById(R.id.user_medals);
        medals.getChildAt(0).findViewById(R.id.user_medals).performClick();
        waitFor("the medal expiry", () -> find(R.id.end_time) != null);
        assertEquals(endTime, ((TextView) find(R.id.end_time)).getText().toString());
        user(0).addProperty("experiences", 999);
        selfFragment().onRefresh(); // what a pull on the SwipeRefreshLayout calls
        waitFor("the refreshed experience", () -> shows(me, "999经验"));
    }

    @Test
    public void changeAvatar() throws Exception {
        shadowOf((android.app.Application) context()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View me = me("13800000001");
        me.findViewById(R.id.avatar).performClick();
        // The gallery screen PictureSelector opens; the user picks one image there (the test JVM
        // has no media store to list it from) and taps "完成".
        Intent picking = nextStarted(main);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picking.getComponent().getClassName());
        FragmentActivity gallery = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, picking).setup().get();
        File image = new File(context().getCacheDir(), "me.png");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(300, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(img, "png", image);
        PictureCommonFragment picker = null;
        for (androidx.fragment.app.Fragment f : gallery.getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureCommonFragment) picker = (PictureCommonFragment) f;
        }
        picker.confirmSelect(LocalMedia.generateLocalMedia(context(), image.getAbsolutePath()), false);
        gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // The crop screen's answer comes back to the picker as an activity result.
        Intent crop = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // Robolectric opens a file: Uri for writing through a ParcelFileDescriptor it cannot make here;
        // the crop is written to that file through a plain stream instead.
        String out = ((android.net.Uri) crop.getParcelableExtra("com.yalantis.ucrop.OutputUri")).getPath();
        shadowOf(context().getContentResolver()).registerOutputStreamSupplier(crop.getParcelableExtra("com.yalantis.ucrop.OutputUri"), () -> {
            try {
                return new java.io.FileOutputStream(out);
            } catch (java.io.FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        Activity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get();
        shadowOf(gallery).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(1f, shadowOf(cropper).getResultIntent().getFloatExtra("com.yalantis.ucrop.CropAspectRatio", 0), 0);
        waitFor("the new avatar", () -> user(0).get("avatar").getAsString().startsWith(backend.cosUrl()));
        // The uploaded image is served at that address; the progress bar counted its bytes.
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(user(0).get("avatar").getAsString()).openConnection();
        byte[] uploaded = get.getInputStream().readAllBytes();
        assertTrue(uploaded.length > 0);
        com.daimajia.numberprogressbar.NumberProgressBar bar = me.findViewById(R.id.number_progress_bar);
        waitFor("the progress", () -> bar.getMax() == uploaded.length && bar.getVisibility() == View.INVISIBLE);
        assertEquals(uploaded.length, bar.getProgress());
    }

    private CheckInActivity checkIn() {
        CheckInActivity c = open(main == null ? me("13800000001") : selfFragment().getView(), R.id.date_sign_in, CheckInActivity.class);
        waitFor("the streak", () -> shows(root(c), "已连续签到"));
        return c;
    }

    @Test
    public void checkInGivesTheDailyReward() {
        CheckInActivity c = checkIn();
        assertTrue(shows(root(c), "已连续签到0天"));
        c.findViewById(R.id.sign_in_but).performClick();
        waitFor("the reward", () -> find(R.id.add_reward) != null);
        assertEquals("+10经验", ((TextView) find(R.id.add_reward)).getText().toString());
        assertEquals("已签到", ((TextView) c.findViewById(R.id.sign_in_but)).getText().toString());
        assertFalse(c.findViewById(R.id.sign_in_but).isEnabled());
        assertTrue(shows(root(c), "已连续签到1天"));
        assertEquals(330, user(0).get("experiences").getAsInt());
    }

    @Test
    public void doubleCheckInRewardByAd() {
        // The ad SDK starts as the app starts for a user who has accepted the agreement.
        com.yang.detective.ads.config.GMAdManagerHolder.init(context());
        CheckInActivity c = checkIn();
        c.findViewById(R.id.sign_in_but).performClick();
        waitFor("the reward", () -> find(R.id.check_in_ad_but) != null);
        find(R.id.check_in_ad_but).performClick();
        // The ad plays to the end; then CheckInSecondPopup (no ad button) opens on top.
        waitFor("the second reward", () -> {
            View top = windowRoots().get(windowRoots().size() - 1);
            return !shows(top, "check in ad") && shows(top, "+10经验");
        });
        assertEquals(340, user(0).get("experiences").getAsInt());
    }

    @Test
    public void checkInStreakAndSameDayRefusal() {
        JsonObject signIns = backend.data().getAsJsonObject("signIns");
        JsonObject st = new JsonObject();
        st.addProperty("lastSignDate", day(-3));
        st.addProperty("streak", 4);
        signIns.add("1", st);
        CheckInActivity c = checkIn();
        assertTrue("a gap breaks the streak", shows(root(c), "已连续签到0天"));
        st.addProperty("lastSignDate", day(-1));
        st.addProperty("streak", 6);
        c = checkIn();
        assertTrue(shows(root(c), "已连续签到6天"));
        c.findViewById(R.id.sign_in_but).performClick();
        waitFor("the 7-day badge", () -> find(R.id.user_medals_end_time) != null);
        assertTrue(((TextView) find(R.id.user_medals_end_time)).getText().toString().startsWith("有效时间至:" + day(7)));
        assertEquals(2, user(0).getAsJsonArray("medals").size());
        assertEquals(7, st.get("streak").getAsInt());
        // Signed today: the button is off; a sign-in sent anyway is refused.
        CheckInActivity again = checkIn();
        assertEquals("已签到", ((TextView) again.findViewById(R.id.sign_in_but)).getText().toString());
        st.addProperty("lastSignDate", day(-1));
        CheckInActivity stale = checkIn();
        st.addProperty("lastSignDate", day(0));
        stale.findViewById(R.id.sign_in_but).performClick();
        toast("今日已签到");
    }

    @Test
    public void userRanking() {
        UserRankingActivity r = open(me("13800000002"), R.id.user_ranking, UserRankingActivity.class);
        waitFor("my rank", () -> shows(root(r), "第2名"));
        assertTrue(shows(root(r), "夜行人"));
        waitFor("the list", () -> shows(r.findViewById(R.id.list), "雾都侦探"));
    }

    private CashActivity cash(String phone) {
        CashActivity c = open(me(phone), R.id.cash_but, CashActivity.class);
        ListView list = c.findViewById(R.id.list);
        // Both account lookups set the balance, and only the first decides the binding: wait for every answer.
        callsAnswered();
        assertTrue(list.getAdapter() != null && shows(root(c), "侦探币数量:"));
        return c;
    }

    /** Row i of a list, as the list's adapter builds it (the small test screen shows few rows). */
    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    private static boolean has(View v, String text) {
        return descendant(v, t -> t instanceof TextView && ((TextView) t).getText().toString().contains(text)) != null;
    }

    private static void exchange(CashActivity c, int product) {
        row(c.findViewById(R.id.list), product).findViewById(R.id.linear_product).performClick();
        c.findViewById(R.id.cash_but).performClick();
    }

    @Test
    public void exchangeCoinsForWeChatCash() {
        acceptPrivacyAtFirstStart();
        user(0).addProperty("openId", "openid-me");
        CashActivity c = cash("13800000001");
        assertTrue(shows(root(c), "侦探币数量:50") && has(row(c.findViewById(R.id.list), 0), "微信零钱0.3元"));
        exchange(c, 0);
        waitFor("the new balance", () -> shows(root(c), "侦探币数量:20"));
        assertNull("a bound user is not asked to bind", find(R.id.bind_wx));
        JsonArray orders = backend.data().getAsJsonArray("cashOrders");
        assertEquals(1, orders.size());
        assertEquals(30, orders.get(0).getAsJsonObject().get("redPacketNum").getAsInt());
        assertEquals(99, backend.data().getAsJsonArray("products").get(0).getAsJsonObject().get("inventory").getAsInt());
        // The feedback panel's store button opens the market for the channel stored at the start.
        waitFor("the feedback panel", () -> find(R.id.openGP) != null);
        find(R.id.openGP).performClick();
        assertEquals("market://details?id=" + context().getPackageName(), nextStarted(c).getDataString());
    }

    @Test
    public void exchangeNeedsWeChatAndEnoughCoins() {
        CashActivity c = cash("13800000001");
        // Not bound to WeChat: asked to bind, and nothing is sent.
        exchange(c, 0);
        waitFor("the bind popup", () -> find(R.id.bind_wx) != null);
        callsAnswered();
        assertNotEquals("未绑定微信", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Binding from the popup: WeChat answers the auth request with a code.
        SendAuth.Req sent = (SendAuth.Req) sentToWeChat(() -> find(R.id.bind_wx).performClick());
        Robolectric.buildActivity(WXEntryActivity.class, wxAuthAnswer("me", sent.state)).setup();
        waitFor("the binding", () -> user(0).has("openId"));
        // Too few coins for the notebook (200).
        exchange(c, 1);
        toast("侦探币不足");
        assertEquals(50, user(0).get("redPacketNum").getAsInt());
        assertEquals(0, backend.data().getAsJsonArray("cashOrders").size());
        // Leaving the screen unregisters its WeChat receiver.
        openedScreen.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.yang.wx.INFO")).isEmpty());
    }

    private static void fillAddress(String name, String phone, String address) {
        ((EditText) find(R.id.name)).setText(name);
        ((EditText) find(R.id.phone)).setText(phone);
        ((EditText) find(R.id.address)).setText(address);
        find(R.id.submitAddress).performClick();
    }

    @Test
    public void setShippingAddress() {
        CashActivity c = cash("13800000001");
        assertTrue(shows(root(c), "地址去哪里了?"));
        c.findViewById(R.id.user_address_bt).performClick();
        waitFor("the address form", () -> find(R.id.submitAddress) != null);
        fillAddress("张三", "13800000001", "北京市海淀区中关村大街1号");
        toast("设置成功");
        waitFor("the address", () -> shows(root(c), "北京市海淀区"));
        // Again: the form is filled with the saved address, and saving modifies it.
        c.findViewById(R.id.user_address_bt).performClick();
        waitFor("the saved address", () -> find(R.id.name) != null && "张三".equals(((EditText) find(R.id.name)).getText().toString()));
        ((EditText) find(R.id.address)).setText("上海市浦东新区世纪大道2号");
        find(R.id.submitAddress).performClick();
        waitFor("the new address", () -> shows(root(c), "上海市浦东新区"));
        JsonArray addresses = backend.data().getAsJsonArray("addresses");
        assertEquals(1, addresses.size());
        assertEquals("上海市浦东新区世纪大道2号", addresses.get(0).getAsJsonObject().get("address").getAsString());
    }

    @Test
    public void incompleteAddressRefused() {
        CashActivity c = cash("13800000001");
        c.findViewById(R.id.user_address_bt).performClick();
        waitFor("the address form", () -> find(R.id.submitAddress) != null);
        fillAddress("张三", "", "北京市海淀区中关村大街1号");
        toast("参数不正确");
        assertEquals(0, backend.data().getAsJsonArray("addresses").size());
    }

    /** Rows of the order list, without its load-more footer. */
    private static int orders(ListView list) {
        return ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void ordersAndOrderAddress() {
        JsonArray orders = backend.data().getAsJsonArray("cashOrders");
        for (int i = 1; i <= 31; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", i);
            t.addProperty("userId", 1);
            t.addProperty("name", "订单" + i);
            t.addProperty("redPacketNum", 30);
            t.addProperty("cashStatus", i == 31 ? 0 : 5);
            t.addProperty("createTime", "2026-01-01 10:00:00");
            orders.add(t);
        }
        CashActivity c = cash("13800000001");
        c.findViewById(R.id.torer_but).performClick();
        CashTorderActivity t = Robolectric.buildActivity(CashTorderActivity.class, nextStarted(c)).setup().get();
        ListView list = t.findViewById(R.id.cash_troders);
        waitFor("the orders", () -> list.getAdapter() != null && orders(list) == 30);
        View first = row(list, 0);
        assertTrue(has(first, "订单31") && has(first, "兑换中") && has(first, "-30侦探币"));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.update_address).getVisibility());
        // The footer asks for the next page.
        t.onLoad();
        waitFor("the next page", () -> orders(list) == 31);
        first.findViewById(R.id.update_address).performClick();
        waitFor("the order address form", () -> find(R.id.submitAddress) != null);
        fillAddress("李四", "13900000000", "广州市天河区");
        toast("设置成功");
        assertEquals("广州市天河区", orders.get(30).getAsJsonObject().get("receiverAddress").getAsString());
    }

    @Test
    public void uploadQuestionEntryToasts() {
        me("13800000001").findViewById(R.id.upload_question).performClick();
        toast("此功能正在测试中");
    }
}
