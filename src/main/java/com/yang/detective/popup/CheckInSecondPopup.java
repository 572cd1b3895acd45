/*
 * Shows the reward from the ad-backed second check-in: the experience gained, plus coins only when
 * the count is non-null and positive. The exit button dismisses it.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;

import razerdp.basepopup.BasePopupWindow;

public class CheckInSecondPopup extends BasePopupWindow {

    private LinearLayout popup_vi;


    private TextView addReward;
    private TextView add_red_num;

    private Button exit;

    public CheckInSecondPopup(Activity context, Long redPacketNum, Long experiences) {
        super(context);
        popup_vi =(LinearLayout) createPopupById(R.layout.layout_check_in_second_popup);
        addReward =popup_vi.findViewById(R.id.add_reward);
        add_red_num = popup_vi.findViewById(R.id.add_red_num);
        addReward.setText("+"+experiences+"经验");
        // A count of 0 or null leaves the coin line at its layout visibility. A count of 3 shows
        // "+3侦探币".
        if (redPacketNum != null && redPacketNum > 0) {
            add_red_num.setVisibility(View.VISIBLE);
            add_red_num.setText("+"+redPacketNum+"侦探币");
        }
        exit= popup_vi.findViewById(R.id.exit);
        exit.setOnClickListener(v -> {
            this.dismiss();
        });
        setContentView(popup_vi);
    }
}
