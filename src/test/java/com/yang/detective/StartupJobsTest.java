package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yang.detective.sp.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

public class StartupJobsTest extends AppTestBase {

    private static SharedPreferencesHelper prefs(String name) {
        return new SharedPreferencesHelper(context(), name);
    }

    private static String startedClass(android.app.Activity a) {
        Intent next = nextStarted(a);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void acceptPrivacyOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("privacy dialog", () -> find(R.id.yes) != null);
        find(R.id.yes).performClick();
        assertEquals("1", prefs("app_agreement").getSharedPreference("uminit", ""));
        assertEquals(LoginActivity.class.getName(), startedClass(splash));
    }

    @Test
    public void rejectPrivacyClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("privacy dialog", () -> find(R.id.no) != null);
        find(R.id.no).performClick();
        waitFor("splash closed", splash::isFinishing);
        assertEquals("", prefs("app_agreement").getSharedPreference("uminit", ""));
        assertNull(nextStarted(splash));
    }

    @Test
    public void returningUserLoadsConfigAndSkipsMissingAd() {
        prefs("app_agreement").put("uminit", "1");
        backend.data().getAsJsonObject("menuConfig").addProperty("littleVideo", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("login opened", () -> nextStarted(splash) != null);
        assertEquals(LoginActivity.class.getName(), startedClass(splash));
        waitFor("config stored", () -> (int) prefs("app_config").getSharedPreference("chapter_answer_reward", 0) == 15
                && (boolean) prefs("menu_config").getSharedPreference("video", false));
        assertEquals(10, prefs("app_config").getSharedPreference("chapter_submit_reward", 0));
    }

    @Test
    public void savedTokenLogsInAutomatically() {
        String token = backend.issueToken("13800000001");
        prefs("login").put("token", token);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor("main opened", () -> nextStarted(login) != null);
        assertEquals(MainActivity.class.getName(), startedClass(login));
        assertTrue(login.isFinishing());
        assertEquals("雾都侦探", prefs("login").getSharedPreference("nickname", ""));
        assertEquals("13800000001", prefs("login").getSharedPreference("phone", ""));
        assertEquals(token, prefs("login").getSharedPreference("token", ""));
    }

    @Test
    public void agreementPagesLoadTheirUrl() {
        Intent intent = new Intent(context(), AgreementActivity.class).putExtra("web_url", "https://docs.example/privacy.html");
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals("https://docs.example/privacy.html", shadowOf((WebView) page.findViewById(R.id.view_page)).getLastLoadedUrl());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());

        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("privacy dialog", () -> find(R.id.conent) != null);
        TextView text = (TextView) find(R.id.conent);
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[1].onClick(text);
        waitFor("policy shown", () -> find(R.id.xieyi) != null);
        assertEquals("https://storage.example/privacy.html", shadowOf((WebView) find(R.id.xieyi)).getLastLoadedUrl());
    }

    @Test
    public void newerVersionPromptsUpdate() {
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", 47);
        v.addProperty("versionName", "1.2.0");
        v.addProperty("updateContent", "新增限时赛");
        v.addProperty("updateType", 1);
        v.addProperty("downloadLink", "https://download.example/detective-1.2.0.apk");
        v.addProperty("channel", "default_channel");
        backend.data().getAsJsonArray("versions").add(v);
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor("update prompt", () -> find(R.id.update_text) != null);
        assertEquals("新增限时赛", ((TextView) find(R.id.update_text)).getText().toString());
        find(R.id.close).performClick();
        assertEquals(true, prefs("update_version").getSharedPreference("1.2.0", false));
    }

    @Test
    public void forcedUpdateOpensTheMarket() {
        JsonObject v = backend.data().getAsJsonArray("versions").get(0).getAsJsonObject().deepCopy();
        v.addProperty("versionCode", 47);
        v.addProperty("versionName", "1.2.0");
        v.addProperty("updateType", 2);
        backend.data().getAsJsonArray("versions").add(v);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, acceptPrivacyAtFirstStart()).setup().get();
        waitFor("update prompt", () -> find(R.id.go_update) != null);
        assertNull("a forced update can't be closed", find(R.id.close));
        find(R.id.go_update).performClick();
        assertEquals("market://details?id=" + context().getPackageName(), nextStarted(login).getDataString());
    }

    private static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    private MainActivity mainScreen() {
        prefs("login").put("token", backend.issueToken("13800000001"));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void exitClosesTheScreens() {
        MainActivity main = mainScreen();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor("exit popup", () -> find(R.id.exit) != null);
        find(R.id.exit).performClick();
        waitFor("screens closed", () -> main.isFinishing() && login.isFinishing());
    }

    @Test
    public void discTurnsMusicOffAndOn() {
        mainScreen();
        waitFor("home shown", () -> find(R.id.myCycleView) != null);
        while (nextService() != null) { } // drop the starts made on opening
        View disc = find(R.id.myCycleView);
        disc.performClick();
        assertEquals(3, prefs("music_config").getSharedPreference("music", 1));
        Intent stop = nextService();
        assertEquals(3, stop.getIntExtra("type", 0));
        disc.performClick();
        assertEquals(1, prefs("music_config").getSharedPreference("music", 1));
        Intent play = nextService();
        assertEquals(PlayingMusicServices.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("type", 0));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ServiceController<PlayingMusicServices> music = Robolectric.buildService(PlayingMusicServices.class, play).create().startCommand(0, 1);
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(music.get(), "mediaPlayer")).isPlaying());
        music.withIntent(stop).startCommand(0, 2);
        assertFalse(((MediaPlayer) ReflectionHelpers.getField(music.get(), "mediaPlayer")).isPlaying());
    }

    @Test
    public void warmStartShowsHotSplashAfterBackground() {
        Intent intent = new Intent(context(), AgreementActivity.class).putExtra("web_url", "https://docs.example/a.html");
        ActivityController<AgreementActivity> c = Robolectric.buildActivity(AgreementActivity.class, intent).setup();
        assertNull(nextStarted(c.get()));
        c.pause().stop();
        c.restart().start().resume();
        assertEquals(SplashHotActivity.class.getName(), startedClass(c.get()));
        SplashHotActivity hot = Robolectric.buildActivity(SplashHotActivity.class).setup().get();
        waitFor("hot splash leaves without an ad", hot::isFinishing);
    }
}
