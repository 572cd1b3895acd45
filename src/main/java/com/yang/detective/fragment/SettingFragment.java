/*
 * Builds the account settings screen. It fetches the user's profile from the server and shows the
 * nickname, signature, phone, wx binding and app version. Each row opens a sub-screen or an
 * activity. The profile fields from the user-info reply are also copied into one Bundle, and that
 * Bundle is handed to every sub-fragment opened into R.id.user_setting_frame_layout. Other rows
 * check for a new version or log out after a confirmation dialog.
 */
package com.yang.detective.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yang.detective.AgreementActivity;
import com.yang.detective.MainActivity;
import com.yang.detective.PrivacyActivity;
import com.yang.detective.R;
import com.yang.detective.ServiceAndFeedbackActivity;
import com.yang.detective.api.Api;
import com.yang.detective.api.DeviceApi;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.UpdateVersionResponse;
import com.yang.detective.api.response.UserInfoResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.popup.UpdateVersionPopup;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.FragmentTranscationUtil;
import com.yang.detective.utils.ToastUtil;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import retrofit2.Call;

public class SettingFragment extends Fragment {
    private TextView nickname;
    private TextView wx;
    private LinearLayout updateName;
    private LinearLayout udpate;
    private LinearLayout feed_back;
    private LinearLayout user_sign;
    private LinearLayout userAgreement;
    private LinearLayout userPrivacy;
    private LinearLayout individuation;
    private LinearLayout updatePhone;
    private LinearLayout updateWx;
    private TextView outLogin;
    private TextView unsubscribe;
    private TextView phone;
    private TextView user_sign_text;
    /**
     * Argument Bundle given to every sub-fragment opened from this screen. It starts empty and is
     * filled with phone, openId, wxNickname and wxAvatar only when the user-info reply arrives.
     */
    private Bundle bundle;
    private TextView app_version;
    /**
     * Retrofit service proxies, created once per fragment instance from the shared Api client.
     * userApi serves the profile read and deviceApi serves the version check.
     */
    private UserApi userApi = Api.getDefault().create(UserApi.class);
    private DeviceApi deviceApi = Api.getDefault().create(DeviceApi.class);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        nickname = view.findViewById(R.id.nickname);
        bundle = new Bundle();
        wx = view.findViewById(R.id.wx);
        udpate = view.findViewById(R.id.udpate);
        feed_back = view.findViewById(R.id.feed_back);
        phone = view.findViewById(R.id.phone);
        user_sign_text = view.findViewById(R.id.user_sign_text);
        app_version = view.findViewById(R.id.app_version);
        individuation = view.findViewById(R.id.individuation);
        user_sign = view.findViewById(R.id.user_sign);
        // Shows the installed version with a v prefix. For example, versionName 1.4.2 becomes
        // v1.4.2, and an empty result from getAppVersionName leaves just v.
        app_version.setText("v" + getAppVersionName(getContext().getApplicationContext()));
        // The profile request carries no payload of its own (null is passed to the builder). The
        // lambda receives the UserInfoResponse, so the views and the bundle are filled only from
        // inside that callback.
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(getContext(), null);
        Call<BaseResponse<UserInfoResponse>> userInfoResponse = userApi.userInfo(baseRequest);
        ResponseUtil.asynResult(getActivity(), userInfoResponse, response -> {
            nickname.setText(response.getNickname());
            user_sign_text.setText(response.getUserSign());
            // Binding is judged by openId, not by the nickname. A null or empty openId shows the
            // not-bound label even if a wx nickname is present.
            if (response.getOpenId() == null || response.getOpenId().length() == 0) {
                wx.setText("未绑定");
            } else {
                wx.setText(response.getWxNickname());
            }
            // The phone uses the same rule: null or empty falls back to the not-bound text.
            if (response.getPhone() == null || response.getPhone().length() == 0) {
                phone.setText("未绑定手机号");
            } else {
                phone.setText(response.getPhone());
            }
            // These are the keys that UpdateWxFragment reads from its arguments (wxNickname,
            // wxAvatar). They are written only here, so a row tapped before this callback runs
            // passes the bundle without them.
            bundle.putString("phone", response.getPhone());
            bundle.putString("openId", response.getOpenId());
            bundle.putString("wxNickname", response.getWxNickname());
            bundle.putString("wxAvatar", response.getWxAvatar());
        });
        updateName = view.findViewById(R.id.update_name);
        feed_back.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ServiceAndFeedbackActivity.class);
            getActivity().startActivity(intent);
        });
        // Each click builds a new fragment instance and passes the same bundle object.
        updateName.setOnClickListener(v -> FragmentTranscationUtil.replaceFragment(getActivity(), R.id.user_setting_frame_layout, new UpdateNameFragment(), bundle));
        user_sign.setOnClickListener(v -> FragmentTranscationUtil.replaceFragment(getActivity(), R.id.user_setting_frame_layout, new UpdateUserSignFragment(), bundle));
        // Each click builds a fresh request. If isUpdate is true, UpdateVersionPopup opens with
        // the whole response; otherwise a toast says the app is already current.
        udpate.setOnClickListener(v -> {
            BaseRequest baseRequest1 = RequestBuider.buiderBaserequest(getActivity(), null);
            Call<BaseResponse<UpdateVersionResponse>> updateVersionResponseCall = deviceApi.updateVersion(baseRequest1);
            ResponseUtil.asynResult(getActivity(), updateVersionResponseCall, updateVersionResponse -> {
                if (updateVersionResponse.isUpdate()) {
                    new UpdateVersionPopup(getActivity(), updateVersionResponse).showPopupWindow();
                } else {
                    ToastUtil.show("已是最新版");
                }
            });
        });
        updateWx = view.findViewById(R.id.update_wx);
        updateWx.setOnClickListener(v -> FragmentTranscationUtil.replaceFragment(getActivity(), R.id.user_setting_frame_layout, new UpdateWxFragment(), bundle));
        userAgreement = view.findViewById(R.id.user_agreement);
        userAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AgreementActivity.class);
            // The agreement and privacy rows both open AgreementActivity and differ only in the
            // web_url extra they pass.
            intent.putExtra("web_url", "https://docs.example/agreement.html");
            startActivity(intent);
        });
        userPrivacy = view.findViewById(R.id.user_privacy);
        userPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AgreementActivity.class);
            intent.putExtra("web_url", "https://docs.example/privacy.html");
            startActivity(intent);
        });
        // The personalisation row is the one that opens PrivacyActivity; the privacy-policy row
        // above goes to AgreementActivity.
        individuation.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PrivacyActivity.class);
            startActivity(intent);
        });
        updatePhone = view.findViewById(R.id.update_phone);
        updatePhone.setOnClickListener(v -> FragmentTranscationUtil.replaceFragment(getActivity(), R.id.user_setting_frame_layout, new UpdatePhoneFragment(), bundle));
        unsubscribe = view.findViewById(R.id.unsubscribe);
        unsubscribe.setOnClickListener(v -> FragmentTranscationUtil.replaceFragment(getActivity(), R.id.user_setting_frame_layout, new UnsubscribeFragment(), bundle));
        outLogin = view.findViewById(R.id.out_login);
        outLogin.setOnClickListener(v -> {
            // Logout first asks for confirmation in a centred popup. Only the exit button does any
            // work, and the cancel handler is empty.
            QuickPopupBuilder.with(this).contentView(R.layout.layout_out_login_dialog).config(new QuickPopupConfig().gravity(Gravity.CENTER).withClick(R.id.exit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the token key is removed from the login preferences. MainActivity is
                    // started before the hosting activity finishes, so a screen is already on its
                    // way when this one closes.
                    SharedPreferencesHelper sp = new SharedPreferencesHelper(getActivity(), "login");
                    sp.remove("token");
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }, true).withClick(R.id.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, true)).show();
        });
        return view;
    }

    /**
     * Reads versionName for this app's own package, with flags 0. It returns an empty string when
     * the name is null or empty, or when the lookup throws NameNotFoundException; in that case the
     * trace is printed and not rethrown.
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (TextUtils.isEmpty(versionName) || (versionName.length() <= 0)) {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
