/*
 * Shows a single share button that runs the caller's callback and then closes the popup.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yang.detective.R;
import com.yang.detective.callback.MyCallBack;

import razerdp.basepopup.BasePopupWindow;

/**
 * Runs the callback before dismiss, so the share action starts while the popup is still attached.
 */
public class ShareWxPopup extends BasePopupWindow {

    private LinearLayout popup_vi;
    private Boolean isAd = false;
    private ImageView appwx;

    public ShareWxPopup(Activity activity, MyCallBack myCallBack) {
        super(activity);
        popup_vi = (LinearLayout) createPopupById(R.layout.layout_share_wx_popup);
        appwx = popup_vi.findViewById(R.id.appwx);
        appwx.setOnClickListener(v -> {
            myCallBack.invok();
            dismiss();
        });
        setContentView(popup_vi);
    }

}
