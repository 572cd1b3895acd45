/*
 * Two-option chooser. Each TextView shows the label passed in, and a tap dismisses the popup and
 * then runs its paired MyCallBack: option one runs callBack1 and option two runs callBack2.
 */
package com.yang.detective.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.callback.MyCallBack;

import razerdp.basepopup.BasePopupWindow;

public class BountyHallHorizontalPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private TextView bounty_hall_type_1;

    private String type1;

    private MyCallBack callBack1;

    private String type2;

    private MyCallBack callBack2;

    private TextView bounty_hall_type_2;


    /**
     * Labels and callbacks are bound once here. The callbacks are invoked without null checks, so
     * both must be non-null.
     */
    public BountyHallHorizontalPopup(Context context, String type1, MyCallBack callBack1, String type2, MyCallBack callBack2) {
        super(context);

        this.type1 = type1;

        this.type2 = type2;

        this.callBack1 = callBack1;

        this.callBack2 = callBack2;

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bounty_hall_horizontal_popup);

        bounty_hall_type_1 = popup_vi.findViewById(R.id.bounty_hall_type_1);

        bounty_hall_type_1.setText(type1);

        bounty_hall_type_2 = popup_vi.findViewById(R.id.bounty_hall_type_2);

        bounty_hall_type_2.setText(type2);

        // Dismisses before invoking, so the callback runs while this popup is already closing.
        bounty_hall_type_1.setOnClickListener(view -> {
            this.dismiss();
            this.callBack1.invok();
        });

        bounty_hall_type_2.setOnClickListener(view -> {
            this.dismiss();
            this.callBack2.invok();
        });

        setContentView(popup_vi);
    }

}
