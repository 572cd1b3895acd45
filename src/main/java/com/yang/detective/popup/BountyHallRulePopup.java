/*
 * Rules popup whose content comes entirely from its layout. The close icon and the close button
 * both just dismiss it.
 */
package com.yang.detective.popup;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yang.detective.R;

import razerdp.basepopup.BasePopupWindow;

public class BountyHallRulePopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private ImageView close;

    private FrameLayout close_but;

    public BountyHallRulePopup(Context context) {
        super(context);

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bounty_hall_rule_popup);

        close = popup_vi.findViewById(R.id.close);

        close_but = popup_vi.findViewById(R.id.close_but);

        close.setOnClickListener(view -> {
            dismiss();
        });

        // Second close target, with the same single action as the icon: dismiss only.
        close_but.setOnClickListener(view -> {
            dismiss();
        });

        setContentView(popup_vi);
    }

}
