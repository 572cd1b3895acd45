package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonObject;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yang.detective.api.error.ErrorCode;
import com.yang.detective.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Settings: account, nickname, signature, WeChat, phone, privacy, log out, delete. */
public class SettingsJobsTest extends AppTestBase {

    private static final String PHONE = "13800000001";

    private SettingActivity settings() {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken(PHONE)).commit();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor("the profile", () -> shows(a.getWindow().getDecorView(), PHONE));
        return a;
    }

    private static JsonObject me() {
        return backend.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static String token() {
        return context().getSharedPreferences("login", 0).getString("token", null);
    }

    private static void type(int id, String text) {
        ((EditText) find(id)).setText(text);
    }

    @Test
    public void settingsShowMyAccount() {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken(PHONE)).commit();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) m.findViewById(R.id.ntb_horizontal)).getChildAt(3).performClick();
        waitFor("the Me tab", () -> find(R.id.setting) != null);
        find(R.id.setting).performClick();
        SettingActivity a = opened(m, SettingActivity.class);
        waitFor("the profile", () -> shows(a.getWindow().getDecorView(), PHONE));
        for (String s : new String[]{"雾都侦探", "真相只有一个", "未绑定", "v1.1.15"}) {
            assertTrue(s, shows(a.getWindow().getDecorView(), s));
        }
    }

    @Test
    public void changeNickname() {
        SettingActivity a = settings();
        a.findViewById(R.id.update_name).performClick();
        waitFor("the allowance", () -> find(R.id.update_num) != null && shows(find(R.id.update_num), "剩余次数:3"));
        type(R.id.nickname, "福尔摩斯");
        find(R.id.update_nickname).performClick();
        waitFor("one change used", () -> shows(find(R.id.update_num), "剩余次数:2"));
        assertEquals("福尔摩斯", me().get("nickname").getAsString());
        a.onBackPressed();
        waitFor("the new nickname", () -> shows(a.getWindow().getDecorView(), "福尔摩斯"));
    }

    @Test
    public void nicknameAllowanceRunsOut() {
        me().addProperty("nicknameChangesLeft", 1);
        SettingActivity a = settings();
        a.findViewById(R.id.update_name).performClick();
        waitFor("the allowance", () -> find(R.id.update_num) != null && shows(find(R.id.update_num), "剩余次数:1"));
        assertTrue(find(R.id.update_nickname).isEnabled());
        type(R.id.nickname, "最后一次");
        find(R.id.update_nickname).performClick();
        waitFor("none left", () -> shows(find(R.id.update_num), "剩余次数:0"));
        assertFalse(find(R.id.update_nickname).isEnabled());
        a.onBackPressed();
        waitFor("the settings", () -> a.findViewById(R.id.update_name) != null);
        a.findViewById(R.id.update_name).performClick();
        waitFor("the allowance", () -> find(R.id.update_num) != null && shows(find(R.id.update_num), "剩余次数:0"));
        assertFalse(find(R.id.update_nickname).isEnabled());
        // The stand-in refuses a change past the allowance even from a client that still sends it.
        type(R.id.nickname, "再改一次");
        find(R.id.update_nickname).performClick();
        toast("昵称修改次数已用完");
        assertEquals("最后一次", me().get("nickname").getAsString());
    }

    @Test
    public void changeSignature() {
        SettingActivity a = settings();
        a.findViewById(R.id.user_sign).performClick();
        waitFor("the signature form", () -> find(R.id.update_user_sign) != null);
        type(R.id.user_sign_text, "凡事必有因");
        find(R.id.update_user_sign).performClick();
        toast("修改成功");
        assertEquals("凡事必有因", me().get("userSign").getAsString());
        assertEquals("凡事必有因", context().getSharedPreferences("login", 0).getString("userSign", null));
        waitFor("the settings with the new signature", () -> shows(a.getWindow().getDecorView(), "凡事必有因")
                && a.findViewById(R.id.update_name) != null);
    }

    @Test
    public void switchPersonalisation() {
        SettingActivity a = settings();
        a.findViewById(R.id.individuation).performClick();
        Switch on = opened(a, PrivacyActivity.class).findViewById(R.id.individuation_bt);
        waitFor("the switch on", on::isChecked);
        on.performClick();
        waitFor("stored off", () -> me().get("individuation").getAsInt() == 0);
        on.performClick();
        waitFor("stored on", () -> me().get("individuation").getAsInt() == 1);
    }

    @Test
    public void logOut() {
        SettingActivity a = settings();
        a.findViewById(R.id.out_login).performClick();
        waitFor("the confirm dialog", () -> find(R.id.exit) != null);
        find(R.id.exit).performClick();
        assertEquals(null, token());
        assertTrue(a.isFinishing());
        MainActivity m = opened(a, MainActivity.class);
        // Its first call has no token: the answer sends the user to the login screen.
        waitFor("the login screen", () -> nextStarted(m) != null && LoginActivity.class.getName().equals(nextStarted(m).getComponent().getClassName()));
        assertTrue(m.isFinishing());
    }

    @Test
    public void deleteAccount() {
        SettingActivity a = settings();
        a.findViewById(R.id.unsubscribe).performClick();
        waitFor("the form", () -> find(R.id.why) != null);
        find(R.id.unsubscribe).performClick();
        assertEquals("请填写注销原因", ShadowToast.getTextOfLatestToast());
        assertFalse(me().has("deleted"));
        type(R.id.why, "不玩了");
        find(R.id.unsubscribe).performClick();
        toast("注销成功");
        assertTrue(me().get("deleted").getAsBoolean());
        assertEquals(null, token());
        waitFor("the app exits", a::isFinishing);
    }

    @Test
    public void changePhone() {
        String newPhone = "13900000009";
        settings().findViewById(R.id.update_phone).performClick();
        waitFor("the phone form", () -> find(R.id.send_code) != null);
        ((EditText) find(R.id.phone)).setText(newPhone);
        find(R.id.send_code).performClick();
        waitFor("the code", () -> backend.smsCode(newPhone) != null && find(R.id.et_code) != null);
        ((EditText) find(R.id.et_code)).setText("0000".equals(backend.smsCode(newPhone)) ? "1111" : "0000");
        find(R.id.update_phone).performClick();
        waitFor("a wrong code refused", () -> ErrorCode.SMS_CODE_ERRPR.memo.equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) find(R.id.et_code)).setText(backend.smsCode(newPhone));
        find(R.id.update_phone).performClick();
        waitFor("the new phone", () -> newPhone.equals(backend.data().getAsJsonArray("users").get(0).getAsJsonObject().get("phone").getAsString()));
        waitFor("the stored phone", () -> newPhone.equals(context().getSharedPreferences("login", 0).getString("phone", "")));
    }

    @Test
    public void bindWeChat() {
        SettingActivity a = settings();
        a.findViewById(R.id.update_wx).performClick();
        waitFor("the WeChat row", () -> find(R.id.bind_wx) != null);
        SendAuth.Req sent = (SendAuth.Req) sentToWeChat(() -> find(R.id.bind_wx).performClick());
        // WeChat answers the auth request with a code, by an intent to WXEntryActivity.
        Activity wx = Robolectric.buildActivity(WXEntryActivity.class, wxAuthAnswer("abc", sent.state)).setup().get();
        waitFor("the WeChat nickname", () -> shows(a.getWindow().getDecorView(), "微信用户abc"));
        assertEquals("openid-abc", backend.data().getAsJsonArray("users").get(0).getAsJsonObject().get("openId").getAsString());
        assertEquals(true, wx.isFinishing());
    }
}
