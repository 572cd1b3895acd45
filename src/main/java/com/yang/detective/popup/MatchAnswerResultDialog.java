/*
 * Shows a match result: the right-over-total count, a percentage on a circular progress view, and
 * the time used in seconds. Tapping outside does not close it. Close opens MainActivity. Details
 * opens AnswerResultActivity with the match id. Both finish the host activity.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.AnswerResultActivity;
import com.yang.detective.MainActivity;
import com.yang.detective.R;
import com.yang.detective.api.response.UserAnswerResponse;
import com.yang.detective.utils.CircularProgressView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import razerdp.basepopup.BasePopupWindow;

public class MatchAnswerResultDialog extends BasePopupWindow {

    private LinearLayout  popup_vi;

    private CircularProgressView circularProgressView;
    private TextView resultScale;
    private TextView resultNum;
    private TextView experience;
    private Button resultDetails;
    private Button closeDialogBt;

    private UserAnswerResponse uerAnswerResponse;

    public MatchAnswerResultDialog(Activity androidContext, UserAnswerResponse uerAnswerResponse)
    {
        super(androidContext);
        this.setOutSideDismiss(false);
        this.uerAnswerResponse = uerAnswerResponse;
        popup_vi =(LinearLayout) createPopupById(R.layout.layout_match_answer_result_dialog);

        circularProgressView = popup_vi.findViewById(R.id.circular_progress_view);
        resultScale =popup_vi.findViewById(R.id.result_scale);
        resultNum =popup_vi.findViewById(R.id.result_num);
        experience =popup_vi.findViewById(R.id.experience);
        resultDetails =popup_vi.findViewById(R.id.result_details);
        closeDialogBt =popup_vi.findViewById(R.id.close_dialog_bt);

        // The right-answer count is both the numerator and the first half of the "right/total"
        // text.
        Long diamond = uerAnswerResponse.getRightNum();
        long sum = uerAnswerResponse.getRightNum()+uerAnswerResponse.getWrongNum();
        resultNum.setText(diamond+"/"+sum);
        BigDecimal processBG = new BigDecimal(diamond);
        BigDecimal sumBG = new BigDecimal(sum);

        // Rounds to two decimals with HALF_DOWN before scaling: 7 of 10 gives 0.70, then 70.00,
        // then 70. A total of zero makes divide throw ArithmeticException.
        processBG = processBG.divide(sumBG,2, RoundingMode.HALF_DOWN);
        processBG = processBG.multiply(new BigDecimal(100));
        circularProgressView.setProgress(processBG.intValue());
        resultScale.setText(processBG.intValue()+"%");
        // The view named experience shows the time used, for example "42秒".
        experience.setText(uerAnswerResponse.getUseTime()+"秒");

        closeDialogBt.setOnClickListener(view -> {
            this.dismiss();
            Intent intent = new Intent(androidContext, MainActivity.class);
            androidContext.startActivity(intent);
            androidContext.finish();
        });

        // The "matchId" key must match what AnswerResultActivity reads. The host is finished, so
        // Back does not return here.
        resultDetails.setOnClickListener(view -> {
            Intent intent = new Intent(androidContext, AnswerResultActivity.class);
            intent.putExtra("matchId",uerAnswerResponse.getMatchId());
            androidContext.startActivity(intent);
            androidContext.finish();
        });

        setContentView(popup_vi);
    }
}
