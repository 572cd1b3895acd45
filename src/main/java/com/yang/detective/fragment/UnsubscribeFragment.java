/*
 * Closes the user's account. The user must type a reason before anything is sent. On a successful
 * reply the stored login token is removed and an action.exit broadcast goes out.
 */
package com.yang.detective.fragment;

import android.content.Intent;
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
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.ToastUtil;

import retrofit2.Call;

public class UnsubscribeFragment extends Fragment {
    private EditText why;
    private Button unsubscribe;
    private UserApi userApi = Api.getDefault().create(UserApi.class);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unsubscribe, container, false);
        why = view.findViewById(R.id.why);
        unsubscribe = view.findViewById(R.id.unsubscribe);
        unsubscribe.setOnClickListener(v -> {
            // An empty reason stops here with a toast, and no request is made.
            if (why.getText().length() == 0) {
                ToastUtil.show("请填写注销原因");
            } else {
                BaseRequest baseRequest = RequestBuider.buiderBaserequest(getContext(), null);
                Call<BaseResponse<Void>> unsubscribe = userApi.unsubscribe(baseRequest);
                // On success, the token is removed before the broadcast, so anything reacting to
                // action.exit finds the user already logged out. This fragment does no navigation
                // itself; the broadcast is the only signal it sends.
                ResponseUtil.asynResult(getActivity(), unsubscribe, response -> {
                    ToastUtil.show("注销成功");
                    SharedPreferencesHelper sp = new SharedPreferencesHelper(getActivity(), "login");
                    sp.remove("token");
                    Intent intent = new Intent();
                    intent.setAction("action.exit");
                    getActivity().sendBroadcast(intent);
                });
            }
        });
        return view;
    }
}
