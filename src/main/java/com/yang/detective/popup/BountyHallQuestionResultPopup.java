/*
 * Shows the result of a submitted bounty hall answer from a SubmitBountyHallQuestionResponse: a
 * success or failure title, and the coin amount with a + or - sign to match. Tapping outside does
 * not close it. The close control dismisses it and finishes the hosting activity.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.api.response.SubmitBountyHallQuestionResponse;

import razerdp.basepopup.BasePopupWindow;

public class BountyHallQuestionResultPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private TextView result_text;

    private TextView redPacketNum;

    private FrameLayout close;

    private SubmitBountyHallQuestionResponse submitBountyHallQuestionResponse;


    public BountyHallQuestionResultPopup(Activity activity, SubmitBountyHallQuestionResponse submitBountyHallQuestionResponse) {
        super(activity);

        setOutSideDismiss(false);

        this.submitBountyHallQuestionResponse = submitBountyHallQuestionResponse;

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bounty_hall_question_result_popup);

        result_text = popup_vi.findViewById(R.id.result_text);

        redPacketNum = popup_vi.findViewById(R.id.redPacketNum);

        close = popup_vi.findViewById(R.id.close);

        close.setOnClickListener(view -> {
            dismiss();
            activity.finish();
        });

        // getCorrect is unboxed, so it must not be null. The same getRedPacketNum value is shown
        // as a gain or a loss; for example, 5 is shown as +5 or -5 in front of the coin label.
        if (submitBountyHallQuestionResponse.getCorrect()) {
            result_text.setText("挑战成功");
            redPacketNum.setText("+" + submitBountyHallQuestionResponse.getRedPacketNum() + "侦探币");
        } else {
            result_text.setText("挑战失败");
            redPacketNum.setText("-" + submitBountyHallQuestionResponse.getRedPacketNum() + "侦探币");
        }


        setContentView(popup_vi);
    }

}
