package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.request.SendCodeRequest;
import com.yang.detective.api.request.UpdateUserPhoneRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.databinding.FragmentUpdatePhoneBinding;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.CountDownTimerUtils;
import com.yang.detective.utils.ToastUtil;

/**
 * Phone change: the new number gets an SMS code (sendCode type 2), then number and code go to
 * updatePhone.
 */
public class UpdatePhoneFragment extends Fragment {
    private FragmentUpdatePhoneBinding binding;
    private CountDownTimerUtils countDownTimerUtils;
    private UserApi userApi = Api.getDefault().create(UserApi.class);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUpdatePhoneBinding.inflate(inflater, container, false);
        binding.sendCode.setOnClickListener(v -> sendCode());
        binding.tvGetNum.setOnClickListener(v -> sendCode());
        binding.updatePhone.setOnClickListener(v -> {
            String code = binding.pc1.getPhoneCode();
            if (code == null || code.length() < 4) {
                ToastUtil.show("请输入验证码");
                return;
            }
            String phone = binding.phone.getText().toString();
            UpdateUserPhoneRequest request = new UpdateUserPhoneRequest();
            request.setPhone(phone);
            request.setCode(code);
            BaseRequest<UpdateUserPhoneRequest> baseRequest = RequestBuider.buiderBaserequest(getActivity(), request);
            ResponseUtil.asynResult(getActivity(), userApi.updatePhone(baseRequest), response -> {
                ToastUtil.show("修改成功");
                new SharedPreferencesHelper(getActivity(), "login").put("phone", phone);
                getActivity().onBackPressed();
            });
        });
        return binding.getRoot();
    }

    private void sendCode() {
        String phone = binding.phone.getText().toString();
        if (phone.length() < 11) {
            ToastUtil.show("手机号格式不正确");
            return;
        }
        binding.sendCode.setEnabled(false);
        SendCodeRequest request = new SendCodeRequest();
        request.setPhone(phone);
        request.setType(2);
        BaseRequest<SendCodeRequest> baseRequest = RequestBuider.buiderBaserequest(getActivity(), request);
        ResponseUtil.asynResult(getActivity(), userApi.sendCode(baseRequest), response -> {
            binding.sendCode.setEnabled(true);
            if (!response.isVerification()) {
                binding.sendCodeLinear.setVisibility(View.VISIBLE);
                if (countDownTimerUtils != null) {
                    countDownTimerUtils.cancel();
                }
                countDownTimerUtils = new CountDownTimerUtils(getActivity(), binding.tvGetNum, 60000, 1000);
                countDownTimerUtils.start();
            }
        }, code -> binding.sendCode.setEnabled(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }
}
