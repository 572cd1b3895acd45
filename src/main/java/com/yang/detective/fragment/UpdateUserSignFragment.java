/*
 * Edits the user's signature. The typed text is sent to the server; after a successful reply it is
 * saved under userSign in the login preferences, and the screen closes through the activity's back
 * handling.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.request.UpdateUserInfoRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.ToastUtil;

import retrofit2.Call;

public class UpdateUserSignFragment extends Fragment {
    private EditText user_sign_text;
    private Button update_user_sign;
    private UserApi userApi = Api.getDefault().create(UserApi.class);
    /**
     * Handle on the login preference file, the same file that holds the token. It is created in
     * onCreateView, so it is set only once the view has been built.
     */
    private SharedPreferencesHelper loginData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_user_sign, container, false);
        loginData = new SharedPreferencesHelper(getActivity(), "login");
        user_sign_text = view.findViewById(R.id.user_sign_text);
        update_user_sign = view.findViewById(R.id.update_user_sign);
        // No length or empty check is made before sending, so an empty field sends an empty
        // signature.
        update_user_sign.setOnClickListener(v -> {
            UpdateUserInfoRequest updateUserInfoRequest = new UpdateUserInfoRequest();
            String userSign = user_sign_text.getText().toString();
            updateUserInfoRequest.setUserSign(userSign);
            BaseRequest baseRequest = RequestBuider.buiderBaserequest(getActivity(), updateUserInfoRequest);
            Call<BaseResponse<Void>> voidCall = userApi.updateUserSign(baseRequest);
            // The local copy is written only after success. It takes the text that was sent,
            // not the field's current text. The screen then pops back.
            ResponseUtil.asynResult(getActivity(), voidCall, response -> {
                ToastUtil.show("修改成功");
                loginData.put("userSign", userSign);
                getActivity().onBackPressed();
            });
        });
        return view;
    }
}
