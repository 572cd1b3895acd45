/*
 * Confirms quitting. Exit dismisses the popup and sends a broadcast with the action "action.exit",
 * for whichever receivers are registered for it. Cancel only dismisses.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yang.detective.R;

import razerdp.basepopup.BasePopupWindow;

public class ExitAppPopup extends BasePopupWindow {
    private LinearLayout popup_vi;
    private Button exit;
    private Button cancel;

    public ExitAppPopup(Activity context) {
        super(context);

        popup_vi =(LinearLayout) createPopupById(R.layout.layout_exit_app_dialog);
        exit = popup_vi.findViewById(R.id.exit);
        cancel = popup_vi.findViewById(R.id.cancel);

        exit.setOnClickListener(view -> {
            this.dismiss();
            Intent intent = new Intent();

            // This action string must match the receivers' intent filters, or nothing reacts to
            // the broadcast.
            intent.setAction("action.exit");
            context.sendBroadcast(intent);
        });
        cancel.setOnClickListener(view -> {
            this.dismiss();
        });

        setContentView(popup_vi);
    }
}
