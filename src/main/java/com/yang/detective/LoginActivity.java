/*
 * Entry login screen that either resumes a saved session or lets the user sign in by SMS code or
 * WeChat. On create, a non-empty token in the "login" preferences starts a user-info request. If
 * it succeeds, the stored profile is rewritten and the app jumps to MainActivity. With no token,
 * the screen only checks for an app update. The send-code button needs the agreement box checked
 * and keeps a 60-second cooldown per number in the "mCountDownTimer" preferences, then shows
 * CodeFragment in userloginFrame_layout with the phone number.
 */
package com.yang.detective;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yang.detective.api.Api;
import com.yang.detective.api.DeviceApi;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.request.SendCodeRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.SendCodeResponse;
import com.yang.detective.api.response.UpdateVersionResponse;
import com.yang.detective.api.response.UserInfoResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.fragment.CodeFragment;
import com.yang.detective.popup.ExitAppPopup;
import com.yang.detective.popup.LoadingDialog;
import com.yang.detective.popup.UpdateVersionPopup;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.FragmentTranscationUtil;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.wxapi.WXEntryActivity;

import java.util.Date;

public class LoginActivity extends BaseActivity {

    /**
     * Service proxies created from the shared Api client: userApi serves the user-info and
     * send-code calls, deviceApi the version check.
     */
    private UserApi userApi = Api.getDefault().create(UserApi.class);
    private DeviceApi deviceApi = Api.getDefault().create(DeviceApi.class);
    private Button login;
    private LinearLayout wx_login;
    private EditText phoneText;
    private CheckBox checkBox;
    private LoadingDialog loadingDialog;
    private FrameLayout userloginFrameLayout;
    private SharedPreferencesHelper updateData;
    private SharedPreferencesHelper loginData;
    /**
     * The keys kept here are "startTime", in epoch milliseconds, and "phone", both written only
     * after a successful send.
     */
    private SharedPreferencesHelper mCountDownTimer;   //存放发送验证码倒计时

    /**
     * 启动Activity
     *
     * @param activity
     */
    public static void action(Activity activity) {
        // A plain explicit intent with no extras or flags, so the caller stays on the back stack
        // unless it finishes itself.
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        //查看本地是否已经有了登录过
        loginData = new SharedPreferencesHelper(LoginActivity.this, "login");
        updateData = new SharedPreferencesHelper(LoginActivity.this, "update_version");
        userloginFrameLayout = (FrameLayout) findViewById(R.id.userloginFrame_layout);
        wx_login = findViewById(R.id.wx_login);
        // The empty default means a fresh install, or one with no saved token, takes the
        // update-check branch below instead of the session branch.
        String token = loginData.getSharedPreference("token", "").toString();
        loadingDialog = new LoadingDialog(this);
            //有，直接跳转到主页面
        if (token != null && token.length() > 0) {
            // The loading dialog covers the screen until the user-info call ends: on success the
            // activity finishes, and on failure the dialog closes and the login form stays usable.
            loadingDialog.showPopupWindow();
            BaseRequest baseRequest = RequestBuider.buiderBaserequest(LoginActivity.this, null);
            ResponseUtil.asynResult(this, userApi.userInfo(baseRequest), response -> {
                UserInfoResponse userInforResponse = (UserInfoResponse) response;
                //将数据保存至本地
                loginData.clear();
                loginData.put("token", token);
                loginData.put("id", userInforResponse.getId());
                loginData.put("userNo", userInforResponse.getUserNo());
                if (StringUtils.isNotEmpty(userInforResponse.getNickname())) {
                    loginData.put("nickname", userInforResponse.getNickname());
                }
                if (StringUtils.isNotEmpty(userInforResponse.getUserSign())) {
                    loginData.put("userSign", userInforResponse.getUserSign());
                }
                if (StringUtils.isNotEmpty(userInforResponse.getUnionid())) {
                    loginData.put("unionid", userInforResponse.getUnionid());
                }
                if (StringUtils.isNotEmpty(userInforResponse.getOpenId())) {
                    loginData.put("openId", userInforResponse.getOpenId());
                }
                if (StringUtils.isNotEmpty(userInforResponse.getWxNickname())) {
                    loginData.put("wxNickname", userInforResponse.getWxNickname());
                }

                if (StringUtils.isNotEmpty(userInforResponse.getAvatar())) {
                    loginData.put("avatar", userInforResponse.getAvatar());
                }
                if (StringUtils.isNotEmpty(userInforResponse.getPhone())) {
                    loginData.put("phone", userInforResponse.getPhone());
                }

                if (StringUtils.isNotEmpty(userInforResponse.getUserSign())) {
                    loginData.put("userSign", userInforResponse.getUserSign());
                }
                // MainActivity is started before finish(), which removes this screen from the back
                // stack so Back from the main screen does not return here.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                loadingDialog.dismiss();
                finish();
            }, s -> {
                // On failure only the dialog closes and the saved token stays in place, so the
                // next launch tries the same session again.
                loadingDialog.dismiss();
            });
        }else {
            // Without a session the version check runs here. The update flag is read from the same
            // "update_version" preferences MainActivity uses.
            BaseRequest baseRequest = RequestBuider.buiderBaserequest(LoginActivity.this, null);
            ResponseUtil.asynResult(this, deviceApi.updateVersion(baseRequest), response -> {
                UpdateVersionResponse updateVersionResponse = (UpdateVersionResponse) response;
                if (updateVersionResponse.isUpdate()) {
                    // A stored true under the returned version name skips the prompt, so the popup
                    // shows for a version only until that flag has been set.
                    if (!(boolean) updateData.getSharedPreference(updateVersionResponse.getVersionName(), false)) {
                        UpdateVersionPopup popupWindow = new UpdateVersionPopup(LoginActivity.this, updateVersionResponse);
                        // Outside taps do not close the update popup, so it can only be closed
                        // from its own controls.
                        popupWindow.setOutSideDismiss(false);
                        popupWindow.showPopupWindow();
                    }
                }
            });
        }
        // This is opened before any listener is attached; only the send-code click handler reads
        // it.
        mCountDownTimer = new SharedPreferencesHelper(LoginActivity.this,"mCountDownTimer");
        login = findViewById(R.id.send_code);
        checkBox = findViewById(R.id.check_agreement);
        TextView agreement = findViewById(R.id.agreement);
        phoneText = findViewById(R.id.phone);
        String str = "已仔细阅读并同意<a href=\"https://legal.example/agreement.html\">《服务协议》</a>和<a href=\"https://legal.example/privacy.html\">《隐私政策》</a>";
        // fromHtml turns the two anchor tags into link spans, and LinkMovementMethod is what makes
        // those spans respond to taps.
        agreement.setText(Html.fromHtml(str));
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        login.setOnClickListener(view -> {
            // Both login paths require the agreement box; when it is unchecked a toast shows and
            // nothing is sent.
            if (!checkBox.isChecked()) {
                Toast.makeText(this, "请同意隐私协议", Toast.LENGTH_SHORT).show();
                return;
            }
            // The 0L default means a first-ever tap sees the whole epoch time as elapsed, far over
            // 60000, so a request is made.
            long count = (long) mCountDownTimer.getSharedPreference("startTime",0L);
            Editable phone = phoneText.getText();
            Date currentDate = new Date();
            long result = currentDate.getTime() - count;
            // There is a 60-second cooldown. If the last send to the same number was at t and the
            // tap comes at t+45000 ms, then 45000 <= 60000, so no new request is made and the code
            // screen simply reopens.
            if (result > 60000 || !phone.toString().equals(mCountDownTimer.getSharedPreference("phone", ""))) {
                SendCodeRequest sendCodeRequest = new SendCodeRequest();
                // The length check runs only when a new code is about to be sent; the reopen
                // branch relies on the number stored from the last successful send. Only a minimum
                // of 11 characters is checked, with no digit test or upper bound.
                if (phone.length() < 11) {
                    Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is disabled while the request runs, so repeated taps cannot send
                // twice; each of the three outcomes below enables it again.
                login.setEnabled(false);
                // The number is snapshotted before the async call and used for both the request
                // and the cooldown record.
                String sentPhone = phone.toString();
                sendCodeRequest.setPhone(sentPhone);
                sendCodeRequest.setType(1);
                BaseRequest baseRequest = RequestBuider.buiderBaserequest(LoginActivity.this, sendCodeRequest);
                ResponseUtil.asynResult(this, userApi.sendCode(baseRequest), response -> {
                    SendCodeResponse sendCodeResponse = (SendCodeResponse) response;
                    // When the response flags verification, no code screen opens and no cooldown
                    // is recorded, so the next tap sends again.
                    if (sendCodeResponse.isVerification()) {
                        login.setEnabled(true);
                    } else {
                        // The cooldown check above compares against this timestamp and number,
                        // which are stored only after a successful send.
                        mCountDownTimer.put("startTime",new Date().getTime());
                        mCountDownTimer.put("phone", sentPhone);
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone.toString());
                        // Each time, a new CodeFragment replaces whatever the frame holds, with
                        // the phone in its arguments, and the frame is then made visible.
                        FragmentTranscationUtil.replaceFragment(LoginActivity.this, R.id.userloginFrame_layout, new CodeFragment(), bundle);
                        userloginFrameLayout.setVisibility(View.VISIBLE);
                        login.setEnabled(true);
                    }
                }, s -> {
                    login.setEnabled(true);
                });
            } else {
                // Within the cooldown for the same number, the code screen reopens with no network
                // call.
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone.toString());
                FragmentTranscationUtil.replaceFragment(LoginActivity.this, R.id.userloginFrame_layout, new CodeFragment(), bundle);
                userloginFrameLayout.setVisibility(View.VISIBLE);
            }
        });
        wx_login.setOnClickListener(view -> {
            if (!checkBox.isChecked()) {
                Toast.makeText(this, "请同意隐私协议", Toast.LENGTH_SHORT).show();
                return;
            }
            // Once the agreement box is checked, control passes to WXEntryActivity.loginWeixin
            // with the shared App.api instance.
            WXEntryActivity.loginWeixin(LoginActivity.this, App.api);
        });
    }

    //返回键监听，退出app弹出框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit popup. The method returns false for every key, Back included, so the
        // event is not reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitAppPopup exitAppPopup = new ExitAppPopup(this);
            exitAppPopup.showPopupWindow();
        }
        return false;
    }

}
