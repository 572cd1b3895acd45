package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yang.detective.api.error.ErrorCode;
import com.yang.detective.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The login screen, and the two answer rules of ResultChick. */
public class LoginJobsTest extends AppTestBase {
    private static final String PHONE = "13900000009";

    private LoginActivity login(boolean agreed) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.check_agreement)).setChecked(agreed);
        return a;
    }

    private static void sendCode(Activity a, String phone) {
        ((EditText) a.findViewById(R.id.phone)).setText(phone);
        a.findViewById(R.id.send_code).performClick();
    }

    private static SharedPreferences loginPrefs() {
        return context().getSharedPreferences("login", 0);
    }

    private static void assertOpened(Class<?> screen, Activity from) {
        waitFor(screen.getSimpleName(), () -> nextStarted(from) != null);
        assertEquals(screen.getName(), nextStarted(from).getComponent().getClassName());
    }

    @Test
    public void requestSmsCode() {
        LoginActivity a = login(false);
        sendCode(a, PHONE);
        assertEquals("请同意隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.check_agreement)).setChecked(true);
        sendCode(a, "1390000");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(backend.smsCode(PHONE));
        sendCode(a, PHONE);
        waitFor("code screen", () -> find(R.id.pc_1) != null);
        assertNotNull(backend.smsCode(PHONE));
    }

    @Test
    public void anotherNumberWithinTheCooldownGetsItsOwnCode() {
        LoginActivity a = login(true);
        sendCode(a, PHONE);
        waitFor("code screen", () -> find(R.id.pc_1) != null);
        sendCode(a, "13900000008");
        waitFor("a code for the other number", () -> backend.smsCode("13900000008") != null);
    }

    @Test
    public void loginWithCode() {
        LoginActivity a = login(true);
        sendCode(a, PHONE);
        waitFor("code screen", () -> find(R.id.pc_1) != null);
        ((EditText) find(R.id.pc_1).findViewById(R.id.et_code)).setText(backend.smsCode(PHONE));
        find(R.id.login).performClick();
        assertOpened(MainActivity.class, a);
        assertTrue(backend.data().getAsJsonObject("tokens").has(loginPrefs().getString("token", "")));
        assertEquals(PHONE, loginPrefs().getString("phone", ""));
    }

    @Test
    public void loginWithWeChat() {
        LoginActivity a = login(true);
        SendAuth.Req sent = (SendAuth.Req) sentToWeChat(() -> a.findViewById(R.id.wx_login).performClick());
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, wxAuthAnswer("any", sent.state)).setup().get();
        assertOpened(MainActivity.class, wx);
        assertTrue(backend.data().getAsJsonObject("tokens").has(loginPrefs().getString("token", "")));
        assertEquals("openid-any", loginPrefs().getString("openId", ""));
    }

    @Test
    public void tokenErrorClearsTokenAndOpensLogin() {
        loginPrefs().edit().putString("token", "unknown-token").commit();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpened(LoginActivity.class, m);
        assertEquals("", loginPrefs().getString("token", null));
    }

    @Test
    public void failedCallShowsItsMessage() {
        LoginActivity a = login(true);
        sendCode(a, "23900000009");
        waitFor("toast", () -> ErrorCode.PHONE_TYPE_ERRPR.memo.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(find(R.id.pc_1));
    }
}
