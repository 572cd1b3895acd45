/*
 * Shows the loading_layout indicator as a popup. Outside taps do not close it, so whoever shows it
 * must also dismiss it.
 */
package com.yang.detective.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import com.wang.avi.AVLoadingIndicatorView;
import com.yang.detective.R;

import razerdp.basepopup.BasePopupWindow;

public class LoadingDialog extends BasePopupWindow {

    private RelativeLayout popup_vi;

    private AVLoadingIndicatorView avi;

    public LoadingDialog(Context context) {
        super(context);
        popup_vi =(RelativeLayout) createPopupById(R.layout.loading_layout);
        setContentView(popup_vi);
        // Once this is set, only an explicit dismiss closes the loading popup.
        setOutSideDismiss(false);
    }
}
