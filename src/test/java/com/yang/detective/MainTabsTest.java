package com.yang.detective;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main tabs and the Answer tab's sub-pages, each showing what the stand-in served. */
public class MainTabsTest extends AppTestBase {

    private MainActivity main(boolean video) {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken("13800000001")).commit();
        context().getSharedPreferences("menu_config", 0).edit().putBoolean("video", video).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits until the pager's current page shows text. */
    private static void pageShows(ViewPager pager, int index, String text) {
        waitFor(text, () -> pager.getCurrentItem() == index && shows(
                ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView(), text));
    }

    @Test
    public void switchMainTabsAndAnswerPages() {
        MainActivity m = main(false);
        ViewGroup bar = m.findViewById(R.id.ntb_horizontal);
        ViewPager tabs = m.findViewById(R.id.doppelgangerViewPager);
        assertEquals(4, bar.getChildCount());
        pageShows(tabs, 0, "欢迎来到侦探世界");
        bar.getChildAt(1).performClick();
        ViewPager answer = m.findViewById(R.id.view_pager);
        pageShows(answer, 0, "初出茅庐");
        m.findViewById(R.id.bar_two).performClick();
        pageShows(answer, 1, "全天挑战");
        m.findViewById(R.id.bar_three).performClick();
        pageShows(answer, 2, "雨夜来客");
        bar.getChildAt(2).performClick();
        pageShows(tabs, 2, "钥匙在哪里");
        bar.getChildAt(3).performClick();
        pageShows(tabs, 3, "雾都侦探");
    }

    @Test
    public void videoTabOnlyWhenEnabled() {
        ViewGroup bar = main(true).findViewById(R.id.ntb_horizontal);
        assertEquals(5, bar.getChildCount());
        assertEquals(true, shows(bar.getChildAt(2), "小视频"));
    }
}
