/*
 * Lets the user view and save their own shipping address, using the same form layout as the
 * product-order address popup. On creation it requests the saved address. If the reply has an id,
 * it keeps that id and fills the fields. On submit, empty fields produce a toast. Otherwise the
 * address is created when no id is held, or modified with that id and selected set to 1. Both
 * paths pass the returned address to UserAddressCallBack and close the popup.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.luck.picture.lib.utils.ToastUtils;
import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserAddressApi;
import com.yang.detective.api.request.UserAddressRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.UserAddressResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.callback.UserAddressCallBack;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class UserAddressPopup extends BasePopupWindow {

    private UserAddressApi userAddressApi = Api.getDefault().create(UserAddressApi.class);
    private LinearLayout popup_vi;
    private EditText phone;
    private EditText name;
    private EditText address;
    private Button submitAddress;
    private Activity activity;
    private UserAddressCallBack userAddressCallBack;
    /**
     * Holds the server id of the saved address; null means the next submit creates a new address
     * rather than modifying one.
     */
    private Long id;

    public UserAddressPopup(Activity activity, UserAddressCallBack userAddressCallBack) {
        super(activity);
        this.activity = activity;
        this.userAddressCallBack = userAddressCallBack;
        popup_vi = (LinearLayout) createPopupById(R.layout.layout_product_address_popup);
        phone = popup_vi.findViewById(R.id.phone);
        name = popup_vi.findViewById(R.id.name);
        address = popup_vi.findViewById(R.id.address);
        submitAddress = popup_vi.findViewById(R.id.submitAddress);

        // The fetch sends a request with a null body. Until its callback runs, id stays null and
        // the fields stay empty, so a submit made before then takes the create branch.
        ResponseUtil.asynResult(activity, userAddressApi.get(RequestBuider.buiderBaserequest(activity, null)), response -> {
            // A reply without an id is treated as having no saved address, and the form is left
            // blank.
            if (response.getId() != null) {
                id = response.getId();
                phone.setText(response.getPhone());
                address.setText(response.getAddress());
                name.setText(response.getName());
            }
        });

        submitAddress.setOnClickListener(v -> {

            Editable phoneText = phone.getText();
            Editable nameText = name.getText();
            Editable addressText = address.getText();

            // The same length check as the order popup applies: every field needs at least one
            // character before anything is sent.
            if (phoneText.length() == 0 || nameText.length() == 0 ||
                    addressText.length() == 0) {
                ToastUtils.showToast(getContext(), "参数不正确");
            } else {
                if (id == null) {
                    UserAddressRequest userAddressRequest = new UserAddressRequest();
                    userAddressRequest.setAddress(addressText.toString());
                    userAddressRequest.setName(nameText.toString());
                    userAddressRequest.setPhone(phoneText.toString());
                    BaseRequest<UserAddressRequest> baseRequest = RequestBuider.buiderBaserequest(activity,
                            userAddressRequest);
                    Call<BaseResponse<UserAddressResponse>> userAddressCall = userAddressApi.create(baseRequest);
                    ResponseUtil.asynResult(activity, userAddressCall, response -> {
                        ToastUtils.showToast(getContext(), "设置成功");
                        // The caller receives only the address string from the response, not the
                        // name or phone.
                        userAddressCallBack.invok(response.getAddress());
                        dismiss();
                    });
                } else {
                    UserAddressRequest userAddressRequest = new UserAddressRequest();
                    // The modify request carries the fetched id and marks this address as selected
                    // with the value 1. The create request sets neither field.
                    userAddressRequest.setId(id);
                    userAddressRequest.setAddress(addressText.toString());
                    userAddressRequest.setName(nameText.toString());
                    userAddressRequest.setSelected(1);
                    userAddressRequest.setPhone(phoneText.toString());
                    BaseRequest<UserAddressRequest> baseRequest = RequestBuider.buiderBaserequest(activity,
                            userAddressRequest);
                    Call<BaseResponse<UserAddressResponse>> userAddressCall = userAddressApi.modify(baseRequest);
                    ResponseUtil.asynResult(activity, userAddressCall, response -> {
                        ToastUtils.showToast(getContext(), "设置成功");
                        userAddressCallBack.invok(response.getAddress());
                        dismiss();
                    });
                }
            }
        });
        setContentView(popup_vi);
    }
}
