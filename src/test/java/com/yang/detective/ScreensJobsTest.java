package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The report, ebook reader and feedback screens. */
public class ScreensJobsTest extends AppTestBase {

    @Before
    public void logIn() {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken("13800000001")).commit();
    }

    @Test
    public void reportQuestion() {
        Bundle report = new Bundle();
        report.putLong("questionId", 2);
        report.putLong("userId", 2);
        report.putString("nickname", "夜行人");
        report.putString("userno", "10000002");
        report.putInt("type", 0);
        Activity a = Robolectric.buildActivity(ReportActivity.class,
                new Intent(context(), ReportActivity.class).putExtra("report", report)).setup().get();
        ((Spinner) a.findViewById(R.id.question_group_spinner)).setSelection(3);
        a.findViewById(R.id.report_go).performClick();
        waitFor("the report", () -> backend.data().getAsJsonArray("reports").size() == 1);
        JsonObject r = backend.data().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("广告骚扰", r.get("reason").getAsString());
        assertEquals(2, r.get("questionId").getAsLong());
        assertEquals(1, r.get("reporterId").getAsLong());
        waitFor("the screen to close", a::isFinishing);
    }

    private static String pageText(Activity a) {
        return ReflectionHelpers.getField(a.findViewById(R.id.read_pv_page), "text");
    }

    /** Opens the first book on the Answer tab's ebook page, as a user taps it. */
    private static ActivityController<EbookReadActivity> openBook(MainActivity m) {
        ((ViewGroup) m.findViewById(R.id.ntb_horizontal)).getChildAt(1).performClick();
        m.findViewById(R.id.bar_three).performClick();
        waitFor("a book", () -> find(R.id.recommend_list) != null && ((ViewGroup) find(R.id.recommend_list)).getChildCount() > 0);
        ((ViewGroup) find(R.id.recommend_list)).getChildAt(0).performClick();
        waitFor("the reader", () -> nextStarted(m) != null);
        return Robolectric.buildActivity(EbookReadActivity.class, shadowOf(m).getNextStartedActivity()).setup();
    }

    @Test
    public void readEbook() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<EbookReadActivity> c = openBook(m);
        waitFor("chapter 1", () -> pageText(c.get()).contains("雨下到半夜"));
        c.get().findViewById(R.id.read_tv_next_chapter).performClick();
        assertTrue(pageText(c.get()).contains("第二天清晨"));
        c.pause().stop().destroy();
        waitFor("the saved record", () -> backend.data().getAsJsonObject("records").has("1:1"));
        assertTrue("on the shelf", backend.data().getAsJsonObject("shelf").has("1:1"));
        ActivityController<EbookReadActivity> again = openBook(m);
        waitFor("resumed at chapter 2", () -> pageText(again.get()).contains("第二天清晨"));
    }

    @Test
    public void feedbackOpensTheMarket() {
        acceptPrivacyAtFirstStart();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.feed_back).performClick();
        Activity a = opened(settings, ServiceAndFeedbackActivity.class);
        find(R.id.openGP).performClick();
        Intent market = nextStarted(a);
        assertEquals("market://details?id=" + context().getPackageName(), market.getDataString());
        assertEquals("the default channel's market link names no store", null, market.getPackage());
    }
}
