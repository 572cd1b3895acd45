/*
 * Shows a medal popup whose end_time view displays the given end-time string as passed.
 */
package com.yang.detective.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;

import razerdp.basepopup.BasePopupWindow;

public class MedalPopup extends BasePopupWindow {

    private LinearLayout popup_vi;
    private String endTimeText;


    public MedalPopup(Context context, String endTime) {
        super(context);
        this.endTimeText = endTime;
        popup_vi =(LinearLayout) createPopupById(R.layout.layout_user_medal_popup);
        TextView textView =popup_vi.findViewById(R.id.end_time);
        textView.setText(endTime);
        setContentView(popup_vi);
    }




}
