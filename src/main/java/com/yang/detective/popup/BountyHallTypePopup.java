/*
 * Offers two upload types. Each choice dismisses the popup and opens
 * BountyHallUploadQuestionActivity with the extra "bounty_hall_type" set to 1 or 2.
 */
package com.yang.detective.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.BountyHallUploadQuestionActivity;
import com.yang.detective.R;

import razerdp.basepopup.BasePopupWindow;

public class BountyHallTypePopup extends BasePopupWindow {
    private LinearLayout popup_vi;
    private TextView bounty_hall_type_1;
    private TextView bounty_hall_type_2;

    public BountyHallTypePopup(Context context) {
        super(context);
        popup_vi =(LinearLayout) createPopupById(R.layout.layout_bounty_hall_type_popup);
        bounty_hall_type_1 = popup_vi.findViewById(R.id.bounty_hall_type_1);
        bounty_hall_type_2 = popup_vi.findViewById(R.id.bounty_hall_type_2);

        bounty_hall_type_1.setOnClickListener(view -> {
            this.dismiss();
            Intent intent = new Intent(getContext(), BountyHallUploadQuestionActivity.class);
            // The key must match the one the upload activity reads. This option sends 1 and the
            // second option sends 2.
            intent.putExtra("bounty_hall_type",1);
            getContext().startActivity(intent);
        });

        bounty_hall_type_2.setOnClickListener(view -> {
            this.dismiss();
            // The intent is built with the constructor's context, while the first option uses
            // getContext(). Both start the activity through getContext().
            Intent intent = new Intent(context, BountyHallUploadQuestionActivity.class);
            intent.putExtra("bounty_hall_type",2);
            getContext().startActivity(intent);
        });

        setContentView(popup_vi);
    }
}
