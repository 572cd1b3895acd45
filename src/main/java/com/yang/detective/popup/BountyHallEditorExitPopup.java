/*
 * Exit confirmation. Close only dismisses; yes dismisses and then calls the activity's
 * onBackPressed, so the activity's normal back handling decides what happens next.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yang.detective.R;

import razerdp.basepopup.BasePopupWindow;

public class BountyHallEditorExitPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private Activity activity;

    private Button close;

    private Button yes;

    public BountyHallEditorExitPopup(Activity activity) {
        super(activity);

        this.activity = activity;

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bounty_hall_editor_exit_popup);

        close = popup_vi.findViewById(R.id.close);

        yes = popup_vi.findViewById(R.id.yes);

        close.setOnClickListener(view -> {
            dismiss();
        });

        // Dismiss comes first, so the popup is already closing when the back navigation is
        // triggered.
        yes.setOnClickListener(view -> {
            dismiss();
            this.activity.onBackPressed();
        });

        setContentView(popup_vi);
    }

}
