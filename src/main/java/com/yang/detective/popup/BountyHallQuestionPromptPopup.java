/*
 * Shows a bounty hall hint in a scrollable TextView and, when showAnswer is true, reveals a button
 * that leads to the answer. That button first dismisses this popup. The first time, it waits for a
 * reward ad from this popup's own RewardAdHandler before opening QuestionAnswerPopup; if this
 * instance is shown again after that, isAd lets taps open the answer directly.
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

public class BountyHallQuestionPromptPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private TextView promptVi;

    private Button close;

    private FrameLayout answer_but;

    private RewardAdHandler rewardAdHandler;

    private Boolean isAd = false;;//是否已经点过广告了

    public BountyHallQuestionPromptPopup(Activity activity, String prompt, boolean showAnswer, String answer) {
        super(activity);

        rewardAdHandler = new RewardAdHandler(activity);

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bounty_hall_question_prompt_popup);

        close = popup_vi.findViewById(R.id.close);

        answer_but = popup_vi.findViewById(R.id.answer_but);

        promptVi = popup_vi.findViewById(R.id.prompt_text);

        promptVi.setMovementMethod(ScrollingMovementMethod.getInstance());

        promptVi.setText(prompt);

        close.setOnClickListener(view -> {
            dismiss();
        });

        // This only ever makes the answer button visible; when showAnswer is false, the button
        // keeps the visibility set in the layout.
        if (showAnswer) {
            answer_but.setVisibility(View.VISIBLE);
        }

        answer_but.setOnClickListener(view -> {
            // The popup closes before the ad loads, so it is the ad callback that opens the
            // answer.
            dismiss();

            if (!isAd) {
                rewardAdHandler.loadAdWithCallback(()->{
                    new QuestionAnswerPopup(activity, rewardAdHandler, answer).showPopupWindow();
                    isAd = true;
                });
            } else {
                new QuestionAnswerPopup(activity, rewardAdHandler, answer).showPopupWindow();
            }
        });

        setContentView(popup_vi);
    }

    /**
     * Replaces the hint text set in the constructor.
     */
    public void setPrompt(String prompt) {
        promptVi.setText(prompt);
    }

}
