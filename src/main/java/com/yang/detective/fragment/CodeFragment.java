/*
 * Handles the second step of phone login: the user enters the code sent to the phone number passed
 * in the arguments under "phone". Tapping login sends the phone and code to the login API. On
 * success the "login" preferences are cleared and refilled with the token and profile fields, then
 * MainActivity starts and the host activity finishes. A countdown on tvGetNum starts when the view
 * is built, and again each time the user taps it to request a new code. onDestroy cancels the
 * current countdown.
 */
package com.yang.detective.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yang.detective.MainActivity;
import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.model.UserModel;
import com.yang.detective.api.request.PhoneLoginRequest;
import com.yang.detective.api.request.SendCodeRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.LoginResponse;
import com.yang.detective.api.response.SendCodeResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.PhoneCode;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.CountDownTimerUtils;
import com.yang.detective.utils.Logger;
import com.yang.detective.utils.StringUtils;

import java.util.Date;

import retrofit2.Call;

public class CodeFragment extends Fragment {
    private View view;
    //手机号
    private String phone;
    //后退按钮
    private ImageView back;
    private Button login;
    private PhoneCode pc_1;

    //登录服务
    private UserApi userApi = Api.getDefault().create(UserApi.class);
    /**
     * The preference store named "mCountDownTimer". The countdown reads its remaining milliseconds
     * from it, and a send result may write startTime into it.
     */
    private SharedPreferencesHelper mCountDownTimer;
    private CountDownTimerUtils mCountDownTimerUtils;

    private TextView tvGetNum;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.getLogger().d("CodeFragment:onCreateView");
        view = inflater.inflate(R.layout.fragment_code,null);
        //获取手机号
        Bundle bundle = this.getArguments();
        String phone = bundle.getString("phone");
        this.phone = phone;
        //绑定后退按钮
        back = view.findViewById(R.id.back);
        //计时器
        mCountDownTimer = new SharedPreferencesHelper(getActivity(),"mCountDownTimer");
        //初始化验证框
        pc_1 = view.findViewById(R.id.pc_1);
        //初始化登录按钮
        login = view.findViewById(R.id.login);
        // The button stays disabled for the whole request and is re-enabled in both the success
        // and the failure handler, so only one login request is in flight at a time.
        login.setOnClickListener(t->{
            //先禁用，防止多次点击
            login.setEnabled(false);
            //获取输入验证码
            String code = pc_1.getPhoneCode();
            PhoneLoginRequest request = new PhoneLoginRequest();
            request.setCode(code);
            request.setPhone(phone);
            BaseRequest basrequest = RequestBuider.buiderBaserequest(getActivity(),request);
            Call call = userApi.phoneLogin(basrequest);
            ResponseUtil.asynResult(getActivity(), call, (LoginResponse responseEntry) -> {
                SharedPreferencesHelper sh = new SharedPreferencesHelper(getActivity(),"login");
                // Clearing first stops fields from a previous account from lingering, since the
                // puts below skip empty values.
                sh.clear();
                sh.put("token",responseEntry.getToken());
                UserModel userModel = responseEntry.getUserInfo();
                // Without user info only the token is written. Otherwise id and userNo are always
                // stored, and the other fields only when they are non-empty.
                if(userModel != null){
                    sh.put("id",userModel.getId());
                    sh.put("userNo",userModel.getUserNo());
                    if(StringUtils.isNotEmpty(userModel.getNickname())){
                        sh.put("nickname",userModel.getNickname());
                    }
                    if(StringUtils.isNotEmpty(userModel.getUserSign())){
                        sh.put("userSign",userModel.getUserSign());
                    }
                    if(StringUtils.isNotEmpty(userModel.getUnionid())){
                        sh.put("unionid",userModel.getUnionid());
                    }
                    if(StringUtils.isNotEmpty(userModel.getOpenId())){
                        sh.put("openId",userModel.getOpenId());
                    }
                    if(StringUtils.isNotEmpty(userModel.getWxNickname())){
                        sh.put("wxNickname",userModel.getWxNickname());
                    }
                    if(StringUtils.isNotEmpty(userModel.getAvatar())){
                        sh.put("avatar",userModel.getAvatar());
                    }
                    if(StringUtils.isNotEmpty(userModel.getPhone())){
                        sh.put("phone",userModel.getPhone());
                    }
                    if(StringUtils.isNotEmpty(userModel.getUserSign())){
                        sh.put("userSign",userModel.getUserSign());
                    }
                }
                login.setEnabled(true);
                startActivity(new Intent(getActivity(), MainActivity.class));
                // Finishing the host activity removes the login screen, so going back from
                // MainActivity does not return to it.
                getActivity().finish();
            }, message -> login.setEnabled(true));
        });
        back.setOnClickListener(t->{
            getActivity().onBackPressed();
        });
        tvGetNum = view.findViewById(R.id.tvGetNum);
        pc_1.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
            }
            @Override
            public void onInput() {
            }
        });

        // Counting starts at once from the stored remaining time, or from 60000 ms (60 seconds)
        // when none is stored.
        long millisUntilFinished = (long) mCountDownTimer.getSharedPreference("millisUntilFinished", 60000L);
        mCountDownTimerUtils = new CountDownTimerUtils(getActivity(), tvGetNum, millisUntilFinished, 1000);
        mCountDownTimerUtils.start();

        // Each tap starts a new countdown from the stored value and requests a new code of type 1
        // for the same phone.
        tvGetNum.setOnClickListener(v -> {
            //获取上次的时间，续接按钮还是重新发送
            long millisUntilFinished_ = (long) mCountDownTimer.getSharedPreference("millisUntilFinished", 60000L);
            mCountDownTimerUtils = new CountDownTimerUtils(getActivity(), tvGetNum, millisUntilFinished_, 1000);
            mCountDownTimerUtils.start();
            SendCodeRequest request = new SendCodeRequest();
            request.setPhone(phone);
            request.setType(1);
            BaseRequest baseRequest = RequestBuider.buiderBaserequest(getActivity(),request);
            Call call = userApi.sendCode(baseRequest);
            ResponseUtil.asynResult(getActivity(), call, (SendCodeResponse responseEntry) -> {
                // When isVerification is false, the current epoch milliseconds are saved under
                // "startTime".
                if(!responseEntry.isVerification()){
                    mCountDownTimer.put("startTime",new Date().getTime());
                }
            });
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks on tvGetNum once the fragment is gone, and nulling the
        // field lets a later call skip this block.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }
}
