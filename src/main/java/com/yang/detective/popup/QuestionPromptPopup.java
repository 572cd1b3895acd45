/*
 * Shows a scrollable hint text, with an optional answer button behind a rewarded ad. Tapping the
 * answer button closes this popup first. On the first tap it waits for the RewardAdHandler
 * callback and only then opens a QuestionAnswerPopup with the answer explanation. The isAd flag
 * lives on this instance, so only later taps on the same popup skip the ad.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.ads.handler.RewardAdHandler;

import razerdp.basepopup.BasePopupWindow;

public class QuestionPromptPopup extends BasePopupWindow {

    private LinearLayout popup_vi;
    private RewardAdHandler rewardAdHandler;
    private Boolean isAd = false;
    private FrameLayout answer_but;
    private Button close;
    private TextView promptVi;

    public QuestionPromptPopup(Activity activity, RewardAdHandler rewardAdHandler, String prompt, boolean showAnswer, String answerExplain) {
        super(activity);
        this.rewardAdHandler = rewardAdHandler;
        popup_vi = (LinearLayout) createPopupById(R.layout.layout_question_prompt_popup);
        close = popup_vi.findViewById(R.id.close);
        answer_but = popup_vi.findViewById(R.id.answer_but);
        promptVi = popup_vi.findViewById(R.id.prompt_text);
        //设置TextView可滚动（重要）
        promptVi.setMovementMethod(ScrollingMovementMethod.getInstance());
        promptVi.setText(prompt);
        close.setOnClickListener(v -> {
            dismiss();
        });
        // The answer button is only forced visible when showAnswer is true; otherwise it keeps the
        // visibility from the layout.
        if (showAnswer) {
            answer_but.setVisibility(View.VISIBLE);
        }
        answer_but.setOnClickListener(v -> {
            // The popup is dismissed before the ad loads, so the answer popup opens on its own
            // once the ad callback runs.
            dismiss();
            if (!isAd) {
                rewardAdHandler.loadAdWithCallback(() -> {
                    new QuestionAnswerPopup(activity, rewardAdHandler, answerExplain).showPopupWindow();
                    // The flag is set inside the ad callback, so it only turns true after one ad
                    // has actually completed its callback.
                    isAd = true;
                });
            } else {
                new QuestionAnswerPopup(activity, rewardAdHandler, answerExplain).showPopupWindow();
            }
        });
        setContentView(popup_vi);
    }

    /**
     * Lets a caller swap the hint text without rebuilding the popup.
     */
    public void setPrompt(String prompt){
        promptVi.setText(prompt);
    }

}
