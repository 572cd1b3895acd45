package com.yang.detective;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

/** My bounty hall: my counts and questions, delete, edit, publish, drafts, leaving the editor. */
@org.robolectric.annotation.Config(qualifiers = "h1600dp")
public class MyBountyJobsTest extends AppTestBase {

    @Before
    public void logIn() {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken("13800000001"))
                .putLong("id", 1L).commit();
        context().getSharedPreferences("bounty_hall_show_popup", 0).edit().putBoolean("show", true).commit();
    }

    // ---- helpers

    /** The bounty-hall tab, as the app starts on the main screen. */
    private static MainActivity hall() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) m.findViewById(R.id.ntb_horizontal)).getChildAt(2).performClick();
        waitFor("the bounty hall", () -> find(R.id.publish) != null);
        return m;
    }

    private static MyBountyHallActivity myHall() {
        MainActivity m = hall();
        find(R.id.self_bounty_hall).performClick();
        return opened(m, MyBountyHallActivity.class);
    }

    /** The list of tab 0 (全部) or 1 (审核中) of my bounty hall. */
    private static RecyclerView myList(MyBountyHallActivity a, int tab) {
        ViewPager pager = a.findViewById(R.id.question_view);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        waitFor("tab " + tab, () -> page.getView() != null && ((RecyclerView) descendant(page.getView(), RecyclerView.class::isInstance)).getAdapter() != null);
        return (RecyclerView) descendant(page.getView(), RecyclerView.class::isInstance);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static View waitRow(RecyclerView list, String text) {
        waitFor(text, () -> row(list, text) != null);
        return row(list, text);
    }

    /** Runs the main looper with the clock moving on, for the pager's page turns. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The view of the editor's page i (0..2), once the pager shows it. */
    private static View page(FragmentActivity editor, int i) {
        settle();
        waitFor("page " + i, () -> {
            Fragment f = editor.getSupportFragmentManager().findFragmentByTag("f" + i);
            return f != null && f.getView() != null;
        });
        return editor.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
    }

    /** Opens my question of this title in the editor from its row's overflow. */
    private static BountyHallUploadQuestionActivity edit(MyBountyHallActivity hall, String title) {
        waitRow(myList(hall, 0), title).findViewById(R.id.overflow).performClick();
        click(R.id.bounty_hall_type_2);
        return opened(hall, BountyHallUploadQuestionActivity.class);
    }

    private static View nextPage(FragmentActivity editor, int i) {
        editor.findViewById(R.id.right_question_page).performClick();
        return page(editor, i);
    }

    /** Types into the rich-text editor: its page script reports the new HTML back as a callback URL. */
    private static void typeContent(View page1, String html) {
        WebView editor = page1.findViewById(R.id.editor);
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
    }

    /** The editor reached from the bounty hall's publish button, past the upload agreement. */
    private static BountyHallUploadQuestionActivity newQuestion() {
        MainActivity m = hall();
        find(R.id.publish).performClick();
        BountyHallUploadQuestionActivity e = opened(m, BountyHallUploadQuestionActivity.class);
        e.findViewById(R.id.check_agreement).performClick();
        e.findViewById(R.id.next).performClick();
        return e;
    }

    private static void click(int id) {
        waitFor("view " + id, () -> find(id) != null);
        find(id).performClick();
    }

    private static JsonObject edges(String key) {
        if (!backend.data().has(key)) backend.data().add(key, new JsonObject());
        return backend.data().getAsJsonObject(key);
    }

    private static JsonObject questionTitled(String title) {
        for (JsonElement e : backend.data().getAsJsonArray("bountyQuestions")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static long coins() {
        return backend.data().getAsJsonArray("users").get(0).getAsJsonObject().get("redPacketNum").getAsLong();
    }

    // ---- jobs

    @Test
    public void myCountsAndQuestions() {
        for (String k : new String[]{"1:2", "1:3", "2:1"}) edges("follows").addProperty(k, 1L);
        for (String k : new String[]{"2:1", "3:1", "2:3", "1:2"}) edges("bountyPraises").addProperty(k, 1L);
        edges("bountyCollects").addProperty("2:1", 1L);
        JsonObject rejected = question(3).deepCopy();
        rejected.addProperty("id", 9);
        rejected.addProperty("title", "被驳回的题");
        rejected.addProperty("checkStatus", 3);
        rejected.addProperty("checkMessage", "题目描述不清");
        backend.data().getAsJsonArray("bountyQuestions").add(rejected);

        MyBountyHallActivity a = myHall();
        waitFor("my counts", () -> shows(a.findViewById(R.id.praise), "3"));
        assertTrue(shows(a.findViewById(R.id.my_attention), "2"));
        assertTrue(shows(a.findViewById(R.id.attention_my), "1"));
        assertTrue(shows(a.findViewById(R.id.collect), "1"));
        RecyclerView all = myList(a, 0);
        assertTrue(shows(waitRow(all, "钥匙在哪里"), "审核成功"));
        assertTrue(shows(waitRow(all, "待审核的题"), "审核中"));
        View r = waitRow(all, "被驳回的题");
        assertTrue(shows(r, "审核失败") && shows(r, "题目描述不清"));
        assertNull("not mine", row(all, "谁打碎了花瓶"));
        RecyclerView inReview = myList(a, 1);
        waitRow(inReview, "待审核的题");
        assertNull(row(inReview, "钥匙在哪里"));
        assertNull(row(inReview, "被驳回的题"));
    }

    @Test
    public void deleteMyQuestion() {
        MyBountyHallActivity a = myHall();
        RecyclerView all = myList(a, 0);
        waitRow(all, "钥匙在哪里").findViewById(R.id.overflow).performClick();
        click(R.id.bounty_hall_type_1);
        waitFor("the confirmation", () -> find(R.id.prompt_text) != null && shows(find(R.id.prompt_text), "确认删除吗?"));
        find(R.id.confirm).performClick();
        // Before the server answers, the user opens the menu of another row.
        row(all, "待审核的题").findViewById(R.id.overflow).performClick();
        waitFor("the row to go", () -> row(all, "钥匙在哪里") == null);
        assertTrue(question(1).get("deleted").getAsBoolean());
        assertEquals("the unplayed pot comes back", 55, coins());
        assertNotNull(row(all, "待审核的题"));
    }

    @Test
    public void editMyLiveQuestion() {
        MyBountyHallActivity a = myHall();
        BountyHallUploadQuestionActivity e = edit(a, "钥匙在哪里");
        assertEquals("钥匙在哪里", ((EditText) page(e, 0).findViewById(R.id.questin_title)).getText().toString());
        nextPage(e, 1);
        View p3 = nextPage(e, 2);
        EditText join = p3.findViewById(R.id.join_tickets);
        assertEquals("5", join.getText().toString());
        assertFalse("live prices are read-only", join.isFocusable() || p3.findViewById(R.id.prompt_tickets).isFocusable());
        ((EditText) p3.findViewById(R.id.description)).setText("书房里的秘密");
        p3.findViewById(R.id.save_question).performClick();
        toast("保存成功");
        assertEquals(MyBountyHallActivity.class.getName(), nextStarted(e).getComponent().getClassName());
        assertTrue(e.isFinishing());
        JsonObject q = question(1);
        assertEquals("书房里的秘密", q.get("description").getAsString());
        assertEquals(5, q.get("joinTickets").getAsLong());
        assertEquals(1, q.get("bountyHallStatus").getAsInt());
    }

    @Test
    public void publishNewQuestionWithCover() throws Exception {
        BountyHallUploadQuestionActivity e = newQuestion();
        View p1 = page(e, 0);
        ((EditText) p1.findViewById(R.id.questin_title)).setText("谁拿走了钥匙");
        typeContent(p1, "<p>门锁完好，钥匙却不见了。</p>");
        View p2 = nextPage(e, 1);
        p2.findViewById(R.id.add_question_item).performClick();
        p2.findViewById(R.id.add_question_item).performClick();
        ViewGroup options = p2.findViewById(R.id.question_list);
        ((EditText) options.getChildAt(0).findViewById(R.id.question_option_edit)).setText("管家");
        ((EditText) options.getChildAt(1).findViewById(R.id.question_option_edit)).setText("园丁");
        ((EditText) p2.findViewById(R.id.answer)).setText("2");
        ((EditText) p2.findViewById(R.id.prompt)).setText("看鞋上的泥");
        View p3 = nextPage(e, 2);
        ((EditText) p3.findViewById(R.id.description)).setText("一把失踪的钥匙");
        ((EditText) p3.findViewById(R.id.join_tickets)).setText("4");
        ((EditText) p3.findViewById(R.id.prompt_tickets)).setText("2");
        ((EditText) p3.findViewById(R.id.answer_explain)).setText("只有园丁进过花园");
        Spinner groups = p3.findViewById(R.id.question_group_spinner);
        waitFor("the groups", () -> groups.getAdapter() != null && groups.getAdapter().getCount() == 3);
        groups.setSelection(1);
        ((Spinner) p3.findViewById(R.id.limit_time)).setSelection(1);
        String cover = pickCover(e, p3);

        p3.findViewById(R.id.save_question).performClick();
        waitFor("the advance", () -> find(R.id.prompt_text) != null && shows(find(R.id.prompt_text), "需要垫付4侦探币"));
        find(R.id.buy).performClick();
        toast("保存成功");
        assertEquals(MyBountyHallActivity.class.getName(), nextStarted(e).getComponent().getClassName());
        JsonObject q = questionTitled("谁拿走了钥匙");
        assertEquals(1, q.get("checkStatus").getAsInt());
        assertEquals("{\"1\":\"管家\",\"2\":\"园丁\"}", q.get("questions").toString());
        assertEquals(2, q.get("questionGroupId").getAsLong());
        assertEquals(600, q.get("limitTime").getAsLong());
        assertEquals(cover, q.get("coverImageUrl").getAsString());
        assertEquals(46, coins());
    }

    /** Taps the cover, picks a photo in PictureSelector, lets it crop and compress; returns the uploaded URL. */
    private static String pickCover(BountyHallUploadQuestionActivity e, View p3) throws Exception {
        File photo = new File(context().getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        p3.findViewById(R.id.cover_image_url).performClick();
        PictureSelectorSupporterActivity picker = opened(e, PictureSelectorSupporterActivity.class);
        settle();
        PictureCommonFragment gallery = (PictureCommonFragment) picker.getSupportFragmentManager().getFragments().get(0);
        // the user ticks the photo in the gallery, then "完成"
        gallery.confirmSelect(LocalMedia.generateLocalMedia(context(), photo.getAbsolutePath()), false);
        click(com.luck.picture.lib.R.id.ps_complete_select);
        waitFor("the crop screen", () -> shadowOf(picker).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        Intent cropped = shadowOf(cropper).getResultIntent();
        shadowOf(picker).receiveResult(crop, shadowOf(cropper).getResultCode(), cropped);
        waitFor("the upload", () -> coverUrl(e) != null);
        String url = coverUrl(e);
        try (InputStream in = new URL(url).openStream()) {
            Uri cut = cropped.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            assertArrayEquals("the stand-in serves the cropped cover back", Files.readAllBytes(new File(cut.getPath()).toPath()), in.readAllBytes());
        }
        return url;
    }

    private static String coverUrl(BountyHallUploadQuestionActivity e) {
        com.yang.detective.api.model.BountyHallQuestionModel m =
                org.robolectric.util.ReflectionHelpers.getField(e, "bountyHallQuestionModel");
        return m.getCoverImageUrl();
    }

    @Test
    public void saveDraft() {
        BountyHallUploadQuestionActivity e = newQuestion();
        ((EditText) page(e, 0).findViewById(R.id.questin_title)).setText("未完成的题");
        nextPage(e, 1);
        nextPage(e, 2).findViewById(R.id.save_drafts).performClick();
        toast("保存成功");
        assertTrue(e.isFinishing());
        JsonObject d = backend.data().getAsJsonArray("bountyDrafts").get(3).getAsJsonObject();
        assertEquals("未完成的题", d.get("title").getAsString());
        assertEquals(1, d.get("ownerId").getAsLong());
        assertEquals("a draft costs nothing", 50, coins());
    }

    @Test
    public void draftBoxResumeAndDelete() {
        MainActivity m = hall();
        find(R.id.draft_box).performClick();
        DraftBoxActivity box = opened(m, DraftBoxActivity.class);
        RecyclerView list = box.findViewById(R.id.swipeRecyclerView);
        waitRow(list, "半截火柴");
        assertNull("not mine", row(list, "别人的草稿"));
        row(list, "半截火柴").findViewById(R.id.data_item_linear_layout).performClick();
        BountyHallUploadQuestionActivity e = opened(box, BountyHallUploadQuestionActivity.class);
        assertEquals("半截火柴", ((EditText) page(e, 0).findViewById(R.id.questin_title)).getText().toString());
        nextPage(e, 1);
        assertEquals("2", ((EditText) nextPage(e, 2).findViewById(R.id.join_tickets)).getText().toString());

        // swipe the other draft open and tap 删除
        SwipeMenuLayout swiped = (SwipeMenuLayout) waitRow(list, "空白信封");
        swiped.smoothOpenRightMenu();
        View delete = descendantTagged(swiped);
        delete.performClick();
        waitFor("the draft to go", () -> row(list, "空白信封") == null);
        assertEquals(2, backend.data().getAsJsonArray("bountyDrafts").size());
        assertNotNull(row(list, "半截火柴"));
    }

    private static View descendantTagged(View v) {
        if (v.getTag() instanceof SwipeMenuBridge) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = descendantTagged(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void leavingTheEditorAsksFirst() {
        BountyHallUploadQuestionActivity e = newQuestion();
        page(e, 0);
        e.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(R.id.close);
        settle();
        assertFalse(e.isFinishing());
        e.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(R.id.yes);
        assertTrue(e.isFinishing());
    }

    // ---- rules

    @Test
    public void publishNeedsTheAgreementAndEveryRequiredField() {
        int questions = backend.data().getAsJsonArray("bountyQuestions").size();
        MainActivity m = hall();
        find(R.id.publish).performClick();
        BountyHallUploadQuestionActivity e = opened(m, BountyHallUploadQuestionActivity.class);
        e.findViewById(R.id.next).performClick();
        toast("请同意上传协议");
        e.findViewById(R.id.check_agreement).performClick();
        e.findViewById(R.id.next).performClick();
        typeContent(page(e, 0), "<p>没有标题的题</p>");
        nextPage(e, 1);
        View p3 = nextPage(e, 2);
        p3.findViewById(R.id.save_question).performClick();
        click(R.id.buy);
        toast("请填写题目标题");
        assertFalse("the editor stays open", e.isFinishing());
        assertEquals(questions, backend.data().getAsJsonArray("bountyQuestions").size());
        assertEquals(50, coins());
    }

    @Test
    public void pricesLockOnlyWhileLive() {
        // in review: the prices can change, and a higher join price advances the difference
        MyBountyHallActivity a = myHall();
        BountyHallUploadQuestionActivity e = edit(a, "待审核的题");
        page(e, 0);
        nextPage(e, 1);
        View p3 = nextPage(e, 2);
        EditText join = p3.findViewById(R.id.join_tickets);
        assertTrue(join.isFocusable());
        join.setText("3");
        p3.findViewById(R.id.save_question).performClick();
        toast("保存成功");
        assertEquals(3, question(3).get("joinTickets").getAsLong());
        assertEquals(48, coins());
    }
}
