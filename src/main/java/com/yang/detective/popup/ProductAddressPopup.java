/*
 * Shows a form for the receiver's phone, name and address of one product order, prefilled from the
 * CashProductTorderModel passed in, and sends it to the server. On submit it checks that all three
 * fields are non-empty, builds a CashProductAddressRequest carrying the order id, wraps it with
 * RequestBuider and posts it through CashApi. The success callback given to
 * ResponseUtil.asynResult shows a toast and closes the popup. On any empty field the popup stays
 * open and only a toast appears.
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
import com.yang.detective.api.CashApi;
import com.yang.detective.api.model.CashProductTorderModel;
import com.yang.detective.api.request.CashProductAddressRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.utils.StringUtils;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class ProductAddressPopup extends BasePopupWindow {

    /**
     * Each popup instance builds its own CashApi proxy from the shared Api.getDefault() client.
     */
    private CashApi cashApi = Api.getDefault().create(CashApi.class);
    private LinearLayout popup_vi;
    /**
     * The order being edited; its id goes into the request and its receiver fields seed the form.
     */
    private CashProductTorderModel cashProductTorderModel;
    private EditText phone;
    private EditText name;
    private EditText address;
    private Button submitAddress;
    private Activity activity;

    public ProductAddressPopup(Activity activity, CashProductTorderModel cashProductTorderModel) {
        super(activity);
        this.activity = activity;
        this.cashProductTorderModel = cashProductTorderModel;
        popup_vi = (LinearLayout) createPopupById(R.layout.layout_product_address_popup);
        phone = popup_vi.findViewById(R.id.phone);
        name = popup_vi.findViewById(R.id.name);
        address = popup_vi.findViewById(R.id.address);
        submitAddress = popup_vi.findViewById(R.id.submitAddress);
        // Each field is prefilled only when the model value is non-empty, so blank server values
        // leave the layout's default text or hint in place.
        if (StringUtils.isNotEmpty(cashProductTorderModel.getReceiverAddress())) {
            address.setText(cashProductTorderModel.getReceiverAddress());
        }
        if (StringUtils.isNotEmpty(cashProductTorderModel.getReceiverPhone())) {
            phone.setText(cashProductTorderModel.getReceiverPhone());
        }
        if (StringUtils.isNotEmpty(cashProductTorderModel.getReceiverName())) {
            name.setText(cashProductTorderModel.getReceiverName());
        }
        submitAddress.setOnClickListener(v -> {
            Editable phoneText = phone.getText();
            Editable nameText = name.getText();
            Editable addressText = address.getText();

            // All three fields must hold at least one character; whitespace-only input still
            // passes this length check.
            if (phoneText.length() == 0 || nameText.length() == 0 ||
                    addressText.length() == 0) {
                ToastUtils.showToast(getContext(), "参数不正确");
            } else {
                CashProductAddressRequest cashProductAddressRequest = new CashProductAddressRequest();
                cashProductAddressRequest.setAddress(addressText.toString());
                cashProductAddressRequest.setName(nameText.toString());
                // The order id links the new address to this specific order, so the same popup can
                // edit any order handed to the constructor.
                cashProductAddressRequest.setProductTorderId(cashProductTorderModel.getId());
                cashProductAddressRequest.setPhone(phoneText.toString());
                BaseRequest<CashProductAddressRequest> baseRequest = RequestBuider.buiderBaserequest(activity,
                        cashProductAddressRequest);
                Call<BaseResponse<Void>> cashProductAddressCall = cashApi.cashProductAddress(baseRequest);
                // Dismissal happens only inside the success callback, so the form stays open for
                // another try if that callback is not reached.
                ResponseUtil.asynResult(activity, cashProductAddressCall, response -> {
                    ToastUtils.showToast(getContext(), "设置成功");
                    dismiss();
                });
            }
        });
        setContentView(popup_vi);
    }
}
