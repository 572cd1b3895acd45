/*
 * Changes the user's nickname within a server-side limit on how many changes are allowed. On open,
 * it asks the server how many changes remain and shows that count. Each submit sends the typed
 * nickname and shows the remaining count from the reply. Whenever a reply reports zero, the submit
 * button is disabled, and nothing here enables it again.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.request.UpdateNicknameRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.UpdateNicknameResponse;
import com.yang.detective.api.response.UpdateUserInfoResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;

import retrofit2.Call;

public class UpdateNameFragment extends Fragment {
    private EditText nickname;
    private Button updateNickname;
    private TextView updateNum;
    private UserApi userApi = Api.getDefault().create(UserApi.class);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_name, container, false);
        nickname = view.findViewById(R.id.nickname);
        updateNickname = view.findViewById(R.id.update_nickname);
        updateNum = view.findViewById(R.id.update_num);
        // The starting count comes from findUpdateUserInfo, which sends no payload. Until it
        // replies, the button stays enabled and the count text keeps the layout's default.
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(getActivity(), null);
        Call<BaseResponse<UpdateUserInfoResponse>> updateUserInfoResponseCall = userApi.findUpdateUserInfo(baseRequest);
        ResponseUtil.asynResult(getActivity(), updateUserInfoResponseCall, response -> {
            // Only exactly zero disables the button. For example, a reply of 2 shows a remaining
            // count of 2 and leaves the button usable.
            if (response.getEndUpdateNicknameNum() == 0) {
                updateNickname.setEnabled(false);
            }
            updateNum.setText("剩余次数:" + response.getEndUpdateNicknameNum());
        });
        updateNickname.setOnClickListener(v -> {
            UpdateNicknameRequest updateNicknameRequest = new UpdateNicknameRequest();
            // The field text is sent as it is, with no trimming or empty check here.
            updateNicknameRequest.setNickname(nickname.getText().toString());
            BaseRequest baseRequest1 = RequestBuider.buiderBaserequest(getActivity(), updateNicknameRequest);
            Call<BaseResponse<UpdateNicknameResponse>> updateNicknameResponseCall = userApi.updateNickname(baseRequest1);
            ResponseUtil.asynResult(getActivity(), updateNicknameResponseCall, updateNicknameResponse -> {
                // After a submit, the count shown is this reply's getEndUpdateNum, not the earlier
                // value minus one, so the server's figure always replaces the displayed one.
                if (updateNicknameResponse.getEndUpdateNum() == 0) {
                    updateNickname.setEnabled(false);
                }
                updateNum.setText("剩余次数:" + updateNicknameResponse.getEndUpdateNum());
            });
        });
        return view;
    }
}
