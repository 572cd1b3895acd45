/*
 * Summarises a finished chapter from a ChapterUserAnswerResponse. It shows the right/total count,
 * a percentage as both text and a circular progress value, and either the experience gained or a
 * failure label. Tapping outside does not close it. Both close controls reopen MainActivity with
 * tabIndex 1 and finish the calling activity. The details button opens AnswerResultActivity for
 * the chapterId read from the calling activity's own intent.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.AnswerResultActivity;
import com.yang.detective.MainActivity;
import com.yang.detective.R;
import com.yang.detective.api.response.ChapterUserAnswerResponse;
import com.yang.detective.utils.CircularProgressView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import razerdp.basepopup.BasePopupWindow;

public class AnswerResultDialog extends BasePopupWindow {

    private LinearLayout popup_vi;

    private TextView resultScale;//结果比例

    private ImageView closeDialog;//关闭弹窗图标

    private Button closeDialogBt;//关闭弹窗按钮

    private TextView resultNum;//结果数量

    private TextView experience;//经验

    private Button resultDetails;//查看结果

    private ChapterUserAnswerResponse chapterUserAnswerResponse;

    private CircularProgressView circularProgressView;//圆形进度条

    public AnswerResultDialog(Activity activity, ChapterUserAnswerResponse chapterUserAnswerResponse) {
        super(activity);

        setOutSideDismiss(false);

        this.chapterUserAnswerResponse = chapterUserAnswerResponse;

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_answer_result_dialog);

        closeDialog = popup_vi.findViewById(R.id.close_dialog);

        circularProgressView = popup_vi.findViewById(R.id.circular_progress_view);

        resultScale = popup_vi.findViewById(R.id.result_scale);

        resultNum = popup_vi.findViewById(R.id.result_num);

        experience = popup_vi.findViewById(R.id.experience);

        experience = popup_vi.findViewById(R.id.experience);

        resultDetails = popup_vi.findViewById(R.id.result_details);

        closeDialogBt = popup_vi.findViewById(R.id.close_dialog_bt);

        // Experience is shown only when the wrong count is exactly zero; a single wrong answer
        // switches to the failure text.
        if (chapterUserAnswerResponse.getWrongNum() == 0) {
            experience.setText("+" + chapterUserAnswerResponse.getExperience() + "经验");
        } else {
            experience.setText("挑战失败");
        }

        Long rightNum = chapterUserAnswerResponse.getRightNum();
        // The total is right plus wrong. Both getters must return non-null values, because the
        // addition unboxes them.
        Long totalNum = chapterUserAnswerResponse.getRightNum() + chapterUserAnswerResponse.getWrongNum();

        resultNum.setText(rightNum + "/" + totalNum);

        BigDecimal dividend = new BigDecimal(rightNum);
        BigDecimal divisor = new BigDecimal(totalNum);

        try {
            // The ratio is rounded to 2 decimals with HALF_DOWN and then scaled to a percent: 2/3
            // gives 0.67, which becomes 67, and 1/8 = 0.125 gives 0.12, which becomes 12. With
            // zero answers the divide throws, and the catch shows 0% without touching the progress
            // view.
            BigDecimal result = dividend.divide(divisor, 2, RoundingMode.HALF_DOWN).multiply(new BigDecimal(100));
            circularProgressView.setProgress(result.intValue());
            resultScale.setText(result.intValue() + "%");
        } catch (Exception ex) {
            resultScale.setText("0%");
        }

        // Does the same as the close icon below: it dismisses, reopens MainActivity on tab index
        // 1, and finishes the current activity.
        closeDialogBt.setOnClickListener(view -> {
            dismiss();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("tabIndex", 1);
            activity.startActivity(intent);
            activity.finish();
        });

        closeDialog.setOnClickListener(view -> {
            dismiss();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("tabIndex", 1);
            activity.startActivity(intent);
            activity.finish();
        });

        // Opens this chapter's per-question results and finishes the current activity.
        resultDetails.setOnClickListener(view -> {
            Intent intent = new Intent(activity, AnswerResultActivity.class);
            // Forwards the chapterId from the current activity's intent, or -1 when that extra is
            // absent.
            intent.putExtra("chapterId", activity.getIntent().getLongExtra("chapterId", -1));
            activity.startActivity(intent);
            activity.finish();
        });

        setContentView(popup_vi);
    }

}
