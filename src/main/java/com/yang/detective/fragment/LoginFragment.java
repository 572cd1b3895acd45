/*
 * Handles the phone-number step of a login flow, which is marked @Deprecated. A tap on the button
 * first requires the agreement checkbox. The tap then either requests an SMS code or, within 60 s
 * of a code sent to the same number, skips the request. Both paths replace the view with
 * CodeFragment and pass the phone number along.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.request.SendCodeRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.SendCodeResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.FragmentTranscationUtil;
import com.yang.detective.utils.Logger;

import java.util.Date;

import retrofit2.Call;

@Deprecated
public class LoginFragment extends Fragment {
    private View view;
    private CheckBox checkBox;
    private EditText phoneText;
    private Button login;
    private UserApi userApi = Api.getDefault().create(UserApi.class);
    /**
     * Preferences store that keeps startTime and phone for the last code that was sent.
     */
    private SharedPreferencesHelper mCountDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.getLogger().d("LoginFragment:onCreateView");
        view = inflater.inflate(R.layout.fragment_login, null);
        mCountDownTimer = new SharedPreferencesHelper(getActivity(), "mCountDownTimer");
        login = view.findViewById(R.id.send_code);
        checkBox = view.findViewById(R.id.check_agreement);
        TextView agreement = view.findViewById(R.id.agreement);
        phoneText = view.findViewById(R.id.phone);
        String source = "已仔细阅读并同意" +
                "<a href='https://docs.app.example/serviceAgreement.html'>《服务协议》</a>" +
                "和" +
                "<a href='https://docs.app.example/privacyPolicy.html'>《隐私政策》</a>";
        // The agreement text is rendered from HTML, and LinkMovementMethod makes its two links
        // clickable.
        agreement.setText(Html.fromHtml(source));
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        login.setOnClickListener((v) -> {
            if (!checkBox.isChecked()) {
                Toast.makeText(getActivity(), "请同意隐私协议", Toast.LENGTH_SHORT).show();
                return;
            }
            // The defaults 0 and the empty string make the very first tap always send a request.
            long startTime = (Long) mCountDownTimer.getSharedPreference("startTime", 0L);
            String sentPhone = (String) mCountDownTimer.getSharedPreference("phone", "");
            Editable phone = phoneText.getText();
            // 60 s cooldown. Example: a tap 45 s after the last send to the same number skips the
            // request and goes straight to CodeFragment.
            if (new Date().getTime() - startTime > 60000 || !phone.toString().equals(sentPhone)) {
                final SendCodeRequest request = new SendCodeRequest();
                // Only the length is checked, at least 11 characters, and only in the sending
                // branch.
                if (phone.length() < 11) {
                    Toast.makeText(getActivity(), "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                request.setPhone(phone.toString());
                request.setType(1);
                BaseRequest baseRequest = RequestBuider.buiderBaserequest(getActivity(), request);
                Call<BaseResponse<SendCodeResponse>> call = userApi.sendCode(baseRequest);
                ResponseUtil.asynResult(getActivity(), call, (response) -> {
                    // The cooldown is recorded and navigation happens only when isVerification is
                    // false; otherwise the screen stays as it is.
                    if (!response.isVerification()) {
                        mCountDownTimer.put("startTime", new Date().getTime());
                        mCountDownTimer.put("phone", phone.toString());
                        Bundle args = new Bundle();
                        args.putString("phone", phone.toString());
                        FragmentTranscationUtil.replaceFragment(getActivity(), R.id.userloginFrame_layout, new CodeFragment(), args);
                    }
                });
            } else {
                Bundle args = new Bundle();
                args.putString("phone", phone.toString());
                FragmentTranscationUtil.replaceFragment(getActivity(), R.id.userloginFrame_layout, new CodeFragment(), args);
            }
        });

        return view;
    }
}
