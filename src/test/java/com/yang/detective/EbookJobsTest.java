package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yang.detective.api.model.EbookModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The Answer tab's ebook page: home, reader, search, recommendations, history and shelf. */
@Config(shadows = EbookJobsTest.FixedPitchPaint.class)
public class EbookJobsTest extends AppTestBase {

    /**
     * Robolectric's legacy graphics measure no text (a whole paragraph fits a line, lines have no
     * height); here every character is as wide as the text size and a line as high, as in a
     * fixed-pitch font, so that the reader's pages have a size.
     */
    @Implements(Paint.class)
    public static class FixedPitchPaint extends ShadowPaint {
        @Implementation
        protected float getFontSpacing() {
            return getTextSize();
        }

        @Implementation
        protected int breakText(CharSequence text, int start, int end, boolean measureForwards, float maxWidth, float[] measuredWidth) {
            return Math.min(end - start, (int) (maxWidth / getTextSize()));
        }
    }

    @Before
    public void logIn() {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken("13800000001")).commit();
    }

    /** The Answer tab's ebook page, with its book lists loaded. */
    private static ActivityController<MainActivity> ebookPage() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) c.get().findViewById(R.id.ntb_horizontal)).getChildAt(1).performClick();
        c.get().findViewById(R.id.bar_three).performClick();
        waitFor("the books", () -> find(R.id.recommend_list) != null && ((ViewGroup) find(R.id.recommend_list)).getChildCount() > 0);
        return c;
    }

    /** Taps a view on the ebook page and builds the screen it starts. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        find(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The row at position of a list, scrolled into view as a user does. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at position of a list and returns the book the reader was started with. */
    private static long openRow(Activity from, RecyclerView list, int position) {
        row(list, position).performClick();
        waitFor("the reader", () -> nextStarted(from) != null);
        assertEquals(EbookReadActivity.class.getName(), nextStarted(from).getComponent().getClassName());
        return ReflectionHelpers.<EbookModel>getStaticField(EbookReadActivity.class, "openedEbook").getId();
    }

    private static void record(long userId, long ebookId, int chapter, int page, int progress, long at) {
        JsonObject r = new JsonObject();
        r.addProperty("ebookId", ebookId);
        r.addProperty("chapter", chapter);
        r.addProperty("page", page);
        r.addProperty("progress", progress);
        r.addProperty("updatedAt", at);
        backend.data().getAsJsonObject("records").add(userId + ":" + ebookId, r);
    }

    private static RecyclerView grid(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor("the grid", () -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void ebookHomeShowsRecommendationsAndRecentReading() {
        record(1, 2, 1, 0, 50, 1000);
        record(2, 4, 0, 0, 50, 1000);
        ActivityController<MainActivity> c = ebookPage();
        RecyclerView recommend = (RecyclerView) find(R.id.recommend_list);
        assertEquals(3, recommend.getAdapter().getItemCount());
        assertTrue(shows(row(recommend, 0), "雨夜来客") && shows(row(recommend, 1), "阅读 96") && shows(row(recommend, 2), "钟楼谜案"));
        RecyclerView mine = (RecyclerView) find(R.id.record_list);
        assertEquals("not another reader's book", 1, mine.getAdapter().getItemCount());
        assertTrue(shows(row(mine, 0), "钟楼谜案") && shows(row(mine, 0), "50%"));
        // Coming back to the page asks again.
        record(1, 3, 0, 1, 33, 2000);
        c.pause().stop().start().resume();
        waitFor("the new reading", () -> shows(find(R.id.record_list), "雾中灯塔"));
        assertEquals(2, ((RecyclerView) find(R.id.record_list)).getAdapter().getItemCount());
    }

    @Test
    public void searchByTitlePagesAndTellsOfNoResult() {
        MainActivity m = ebookPage().get();
        EbookSeachActivity a = open(m, R.id.search_ebook, EbookSeachActivity.class);
        EditText box = a.findViewById(R.id.et_search);
        box.setText("小品");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = a.findViewById(R.id.swipeRecyclerView);
        waitFor("the first page", () -> shows(list, "推理小品 第一篇"));
        assertEquals(30, ReflectionHelpers.<List<?>>getField(a, "mDataList").size());
        // Scrolling to the end loads the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the second page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            return ReflectionHelpers.<List<?>>getField(a, "mDataList").size() == 31;
        });
        assertTrue(shows(row(list, 30), "推理小品 第三十一篇"));
        assertEquals(5, openRow(a, list, 0));

        box.setText("福尔摩斯");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the toast", () -> "系统暂未收录该类书籍,已加入收集列表.正在努力收集中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("福尔摩斯", backend.data().getAsJsonArray("ebookWanted").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void allRecommendedBooks() {
        backend.data().getAsJsonArray("ebooks").get(3).getAsJsonObject().addProperty("recommended", true);
        MainActivity m = ebookPage().get();
        EbookRecommendActivity a = open(m, R.id.more_recommend, EbookRecommendActivity.class);
        RecyclerView list = a.findViewById(R.id.swipeRecyclerView);
        waitFor("the books", () -> shows(list, "消失的信使"));
        assertEquals(4, ReflectionHelpers.<List<?>>getField(a, "mDataList").size());
        assertTrue(shows(row(list, 0), "雨夜来客") && shows(row(list, 1), "雾中灯塔"));
        assertEquals(3, openRow(a, list, 1));
    }

    @Test
    public void readingHistoryThreeToARow() {
        record(1, 4, 1, 0, 100, 1000);
        record(1, 2, 0, 0, 50, 2000);
        record(2, 1, 0, 0, 50, 3000);
        MainActivity m = ebookPage().get();
        EbookRecordActivity a = open(m, R.id.more_record, EbookRecordActivity.class);
        RecyclerView list = grid(a);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, 0), "钟楼谜案") && shows(row(list, 0), "50%"));
        assertTrue(shows(row(list, 1), "消失的信使") && shows(row(list, 1), "100%"));
        assertEquals(4, openRow(a, list, 1));
    }

    @Test
    public void bookshelfOpensTheShelvedBook() {
        JsonObject shelf = backend.data().getAsJsonObject("shelf");
        shelf.addProperty("1:3", 1000);
        shelf.addProperty("1:2", 2000);
        shelf.addProperty("2:1", 3000);
        record(1, 3, 0, 1, 33, 500);
        MainActivity m = ebookPage().get();
        EbookSelfActivity a = open(m, R.id.bookshelf, EbookSelfActivity.class);
        RecyclerView list = grid(a);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, 0), "钟楼谜案") && shows(row(list, 0), "0%"));
        assertTrue(shows(row(list, 1), "雾中灯塔") && shows(row(list, 1), "33%"));
        assertEquals(3, openRow(a, list, 1));
    }

    // ---- the reader's rules

    private static ActivityController<EbookReadActivity> reader(Activity from, RecyclerView list, int position) {
        openRow(from, list, position);
        ActivityController<EbookReadActivity> c = Robolectric.buildActivity(EbookReadActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        // The empty page is laid out (tip "1/1") before the reading record answers and loads a chapter.
        waitFor("the page", () -> !pageText(c.get()).isEmpty());
        return c;
    }

    private static String tip(Activity a) {
        return ((TextView) a.findViewById(R.id.read_tv_page_tip)).getText().toString();
    }

    private static String pageText(Activity a) {
        return ReflectionHelpers.getField(a.findViewById(R.id.read_pv_page), "text");
    }

    /** A tap on the page's left (-1), middle (0) or right (1) third. */
    private static void tap(Activity a, int side) {
        View page = a.findViewById(R.id.read_pv_page);
        long t = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, page.getWidth() * (1 + 2 * (side + 1)) / 6f, page.getHeight() / 2f, 0);
        page.dispatchTouchEvent(up);
    }

    @Test
    public void aChapterIsSplitIntoPages() {
        MainActivity m = ebookPage().get();
        EbookReadActivity r = reader(m, (RecyclerView) find(R.id.recommend_list), 1).get();
        assertTrue(pageText(r).startsWith("第一章 起雾"));
        String pages = tip(r).substring(tip(r).indexOf('/') + 1);
        assertTrue("several pages: " + tip(r), Integer.parseInt(pages) > 1);
        tap(r, 1);
        assertEquals("2/" + pages, tip(r));
        tap(r, -1);
        tap(r, -1);
        assertEquals("before the first page there is no chapter", "1/" + pages, tip(r));
        for (int i = 1; i < Integer.parseInt(pages); i++) tap(r, 1);
        assertEquals(pages + "/" + pages, tip(r));
        tap(r, 1);
        assertTrue("past the last page comes chapter 2", pageText(r).startsWith("第二章 日志"));
        assertEquals("1/1", tip(r));
        tap(r, -1);
        assertEquals("back to chapter 1's last page", pages + "/" + pages, tip(r));
        // A bigger font needs more pages.
        tap(r, 0);
        r.findViewById(R.id.read_tv_setting).performClick();
        for (int i = 0; i < 10; i++) find(R.id.read_setting_tv_font_plus).performClick();
        assertEquals("28", ((TextView) find(R.id.read_setting_tv_font)).getText().toString());
        assertTrue(tip(r), Integer.parseInt(tip(r).substring(tip(r).indexOf('/') + 1)) > Integer.parseInt(pages));
    }

    @Test
    public void readingResumesAtTheSavedPosition() {
        MainActivity m = ebookPage().get();
        ActivityController<EbookReadActivity> c = reader(m, (RecyclerView) find(R.id.recommend_list), 1);
        EbookReadActivity r = c.get();
        // Night mode; chapter 3 from the chapter list, back two chapters, on a page.
        tap(r, 0);
        r.findViewById(R.id.read_tv_night_mode).performClick();
        assertEquals("日间", ((TextView) r.findViewById(R.id.read_tv_night_mode)).getText().toString());
        r.findViewById(R.id.read_tv_category).performClick();
        ListView chapters = r.findViewById(R.id.read_iv_category);
        chapters.performItemClick(chapters.getChildAt(2), 2, 2);
        assertTrue(pageText(r).startsWith("第三章 第七天"));
        r.findViewById(R.id.read_tv_pre_chapter).performClick();
        r.findViewById(R.id.read_tv_pre_chapter).performClick();
        tap(r, 1);
        c.pause().stop().destroy();
        waitFor("the saved record", () -> backend.data().getAsJsonObject("records").has("1:3"));
        JsonObject saved = backend.data().getAsJsonObject("records").getAsJsonObject("1:3");
        assertEquals(0, saved.get("chapter").getAsInt());
        assertEquals(1, saved.get("page").getAsInt());

        // The page now lists the book in my reading; opened from there it resumes on that page.
        MainActivity home = ebookPage().get();
        waitFor("my reading", () -> shows(find(R.id.record_list), "33%"));
        EbookReadActivity again = reader(home, (RecyclerView) find(R.id.record_list), 0).get();
        assertTrue(pageText(again), pageText(again).startsWith("第一章 起雾"));
        assertTrue("the second page: " + tip(again), tip(again).startsWith("2/"));
        assertEquals("日间", ((TextView) again.findViewById(R.id.read_tv_night_mode)).getText().toString());

        // A record past the book's chapters starts it from the beginning.
        record(1, 3, 9, 1, 100, 4000);
        EbookReadActivity fresh = reader(home, (RecyclerView) find(R.id.record_list), 0).get();
        assertTrue(pageText(fresh).startsWith("第一章 起雾") && tip(fresh).startsWith("1/"));
    }
}
