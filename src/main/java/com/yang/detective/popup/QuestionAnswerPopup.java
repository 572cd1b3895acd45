/*
 * Shows a scrollable answer text in a popup with a close button. The text comes from the
 * constructor and can be replaced later through setPrompt. QuestionPromptPopup opens it after its
 * answer button is tapped.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.ads.handler.RewardAdHandler;

import razerdp.basepopup.BasePopupWindow;

public class QuestionAnswerPopup extends BasePopupWindow {

    private LinearLayout popup_vi;
    private RewardAdHandler rewardAdHandler;
    private Boolean isAd = false;
    private LinearLayout answer_but;
    private Button close;
    private TextView promptVi;

    public QuestionAnswerPopup(Activity activity, RewardAdHandler rewardAdHandler, String prompt) {
        super(activity);
        this.rewardAdHandler = rewardAdHandler;
        popup_vi = (LinearLayout) createPopupById(R.layout.layout_question_answer_popup);
        close = popup_vi.findViewById(R.id.close);
        answer_but = popup_vi.findViewById(R.id.answer_but);
        promptVi = popup_vi.findViewById(R.id.prompt_text);
        //设置TextView可滚动（重要）
        promptVi.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Setting the text after the movement method is in place means long text can be scrolled
        // inside the TextView instead of being cut off.
        promptVi.setText(prompt);
        close.setOnClickListener(v -> {
            dismiss();
        });
        setContentView(popup_vi);
    }

    /**
     * Replaces the displayed text on an already built popup, for example before showing it again.
     */
    public void setPrompt(String prompt){
        promptVi.setText(prompt);
    }

}
