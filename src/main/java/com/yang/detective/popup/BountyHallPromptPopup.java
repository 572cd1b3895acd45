/*
 * Read-only popup that shows a prompt string in a scrollable TextView, with a close button that
 * dismisses it.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;

import razerdp.basepopup.BasePopupWindow;

public class BountyHallPromptPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private TextView promptVi;

    private Button close;

    public BountyHallPromptPopup(Activity activity, String prompt) {
        super(activity);

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bounty_hall_prompt_popup);

        close = popup_vi.findViewById(R.id.close);

        promptVi = popup_vi.findViewById(R.id.prompt_text);

        // Lets text taller than the TextView scroll inside it instead of being cut off.
        promptVi.setMovementMethod(ScrollingMovementMethod.getInstance());

        promptVi.setText(prompt);

        close.setOnClickListener(view -> {
            dismiss();
        });

        setContentView(popup_vi);
    }

}
