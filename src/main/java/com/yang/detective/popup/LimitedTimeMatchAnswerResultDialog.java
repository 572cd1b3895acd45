/*
 * Shows the result of a limited-time match: the experience gained, the coin reward, the
 * right-over-total count, and a percentage drawn on a circular progress view. Tapping outside does
 * not close it. Both close controls dismiss the popup, start MainActivity and finish the host
 * activity.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.MainActivity;
import com.yang.detective.R;
import com.yang.detective.api.response.LimitedTimeMatdchUserAnswerResponse;
import com.yang.detective.utils.CircularProgressView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import razerdp.basepopup.BasePopupWindow;

public class LimitedTimeMatchAnswerResultDialog extends BasePopupWindow {

    private LinearLayout  popup_vi;
    private ImageView closeDialog;
    private CircularProgressView circularProgressView;
    private TextView resultScale;
    private TextView resultNum;
    private TextView experience;
    private TextView rewardNum;
    private Button closeDialogBt;

    private LimitedTimeMatdchUserAnswerResponse userAnswerResponse;

    public LimitedTimeMatchAnswerResultDialog(Activity context,LimitedTimeMatdchUserAnswerResponse userAnswerResponse)
    {
        super(context);
        this.setOutSideDismiss(false);
        this.userAnswerResponse = userAnswerResponse;
        popup_vi =(LinearLayout) createPopupById(R.layout.layout_limited_time_match_answer_result_dialog);
        closeDialog =popup_vi.findViewById(R.id.close_dialog);
        circularProgressView = popup_vi.findViewById(R.id.circular_progress_view);
        resultScale =popup_vi.findViewById(R.id.result_scale);
        resultNum =popup_vi.findViewById(R.id.result_num);
        experience =popup_vi.findViewById(R.id.experience);
        rewardNum = popup_vi.findViewById(R.id.reward_num);
        closeDialogBt =popup_vi.findViewById(R.id.close_dialog_bt);

        experience.setText("+"+userAnswerResponse.getExperience()+"经验");

        rewardNum.setText(userAnswerResponse.getRewardNum()+"侦探币");
        // The right-answer count, used both as the numerator and in the "right/total" text.
        Long diamond = userAnswerResponse.getRightNum();
        // The total is right plus wrong, auto-unboxed: 3 right and 1 wrong gives 4.
        long sum = userAnswerResponse.getRightNum()+userAnswerResponse.getWrongNum();
        resultNum.setText(diamond+"/"+sum);
        BigDecimal processBG = new BigDecimal(diamond);
        BigDecimal sumBG = new BigDecimal(sum);

        // Divides to two decimals with HALF_DOWN: 2 of 3 gives 0.67, and 1 of 8 (0.125) gives
        // 0.12. A total of zero makes divide throw ArithmeticException.
        processBG = processBG.divide(sumBG,2, RoundingMode.HALF_DOWN);
        // Scales to a percentage, so 0.67 becomes 67.00. intValue then drops the fraction to give
        // 67 for both the progress view and the label.
        processBG = processBG.multiply(new BigDecimal(100));
        circularProgressView.setProgress(processBG.intValue());
        resultScale.setText(processBG.intValue()+"%");

        closeDialogBt.setOnClickListener(view -> {
            this.dismiss();
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
            // Finishing the host removes it from the back stack, so Back from MainActivity does
            // not return to the finished match.
            context.finish();
        });
        // The close icon does exactly what the close button does.
        closeDialog.setOnClickListener(view -> {
           this.dismiss();
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
            context.finish();
        });

        setContentView(popup_vi);
    }
}
