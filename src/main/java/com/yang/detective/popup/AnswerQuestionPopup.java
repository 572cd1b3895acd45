/*
 * Shows a question's answer sheet, which slides in from the bottom. Non-empty text from the input
 * box goes to the AnsweCallBack with code 0, and then the popup closes. A feed ad is loaded into
 * its container while the popup is being built. The hint button opens a QuestionPromptPopup, but
 * the first time it does so only from inside the callback of rewardAdHandler.loadAdWithCallback;
 * that callback sets isAd, and after that taps open the hint directly. The ad state belongs to
 * this instance only, so a new popup requires the ad again.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.yang.detective.R;
import com.yang.detective.ads.handler.FeedAdHandler;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.ads.util.UIUtils;
import com.yang.detective.callback.AnsweCallBack;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class AnswerQuestionPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private EditText editText;//答案输入框

    private Button questionAnswerBt;//提交按钮

    private FrameLayout promptBut;//提示按钮

    private String prompt;

    private String answerExplain;//答案解析

    private FrameLayout feed_container;

    private RewardAdHandler rewardAdHandler;

    private FeedAdHandler feedAdHandler;

    /**
     * Stays false until the reward ad callback runs, so every hint tap before that requests the ad
     * again.
     */
    private Boolean isAd = false;;//是否已经点过广告了

    public AnswerQuestionPopup(Activity activity, RewardAdHandler rewardAdHandler, String prompt, boolean isRed, String answerExplain, AnsweCallBack callBack) {
        super(activity);

        this.prompt = prompt;

        this.answerExplain = answerExplain;

        this.rewardAdHandler = rewardAdHandler;

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_answer_question_popup);

        editText = popup_vi.findViewById(R.id.question_answer_edit);

        questionAnswerBt = popup_vi.findViewById(R.id.question_answer_bt);

        promptBut = popup_vi.findViewById(R.id.prompt_but);

        feed_container = popup_vi.findViewById(R.id.feed_container);

        feedAdHandler = new FeedAdHandler(activity);
        feedAdHandler.setFeedContainer(feed_container);
        // Ad width in dp is the screen width in dp cast to int, minus 20; for example, 360.5 dp
        // gives 360 - 20 = 340.
        feedAdHandler.loadAd((int) UIUtils.getScreenWidthDp(activity.getApplicationContext()) - 20);

        questionAnswerBt.setOnClickListener(view -> {
            // Empty input shows a toast and keeps the popup open. Whitespace-only text still has a
            // length above zero, so it is submitted.
            if (editText.getText() == null || editText.getText().length() == 0) {
                Toast.makeText(activity, "请输入答案", Toast.LENGTH_SHORT).show();
                return;
            }
            callBack.invok(0, String.valueOf(editText.getText()));
            dismiss();
        });


        promptBut.setOnClickListener(view -> {
            if (!isAd) {
                rewardAdHandler.loadAdWithCallback(()->{
                    new QuestionPromptPopup(activity, rewardAdHandler, prompt, isRed, answerExplain).showPopupWindow();
                    isAd = true;
                });
            } else {
                new QuestionPromptPopup(activity, rewardAdHandler, prompt, isRed, answerExplain).showPopupWindow();
            }
        });

        setContentView(popup_vi);
    }

    /**
     * Slides the content in from the bottom edge each time the popup is shown.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }
}
