package com.yang.detective;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yang.detective.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Settings: change the phone, bind WeChat. */
public class SettingsJobsTest extends AppTestBase {

    private static final String PHONE = "13800000001";

    private SettingActivity settings() {
        context().getSharedPreferences("login", 0).edit().putString("token", backend.issueToken(PHONE)).commit();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor("the profile", () -> shows(a.getWindow().getDecorView(), PHONE));
        return a;
    }

    @Test
    public void changePhone() {
        String newPhone = "13900000009";
        settings().findViewById(R.id.update_phone).performClick();
        waitFor("the phone form", () -> find(R.id.send_code) != null);
        ((EditText) find(R.id.phone)).setText(newPhone);
        find(R.id.send_code).performClick();
        waitFor("the code", () -> backend.smsCode(newPhone) != null && find(R.id.et_code) != null);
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
