/*
 * Single-button popup. Tapping the button starts binding through WXEntryActivity.bindWeixin with
 * the shared App.api handle, and then the popup dismisses itself.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yang.detective.App;
import com.yang.detective.R;
import com.yang.detective.wxapi.WXEntryActivity;

import razerdp.basepopup.BasePopupWindow;

public class BindWxPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private Button bind_wx;//绑定微信按钮

    private Boolean isAd = false;;//是否已经点过广告了


    public BindWxPopup(Activity activity) {
        super(activity);

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bind_wx_popup);

        bind_wx = popup_vi.findViewById(R.id.bind_wx);

        // The binding call is made before dismiss, and the popup closes regardless of how binding
        // turns out.
        bind_wx.setOnClickListener(view -> {
            WXEntryActivity.bindWeixin(activity, App.api);
            dismiss();
        });


        setContentView(popup_vi);

    }
}
