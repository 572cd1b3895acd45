/*
 * Shows a bounty hall answer sheet that slides in from the bottom. Non-empty text goes to the
 * AnsweCallBack with code 0 and the popup closes, and a feed ad loads into its container while the
 * popup is being built. The hint is paid: while mHaveBuy is false, the hint button opens a
 * BountyHallBuyPromptPopup for this questionId. Only that popup's success callback shows the hint,
 * marks it bought and hides the coin cost label. Once the hint is bought, taps open
 * BountyHallQuestionPromptPopup directly, and its answer button is offered only when buyType is 4.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yang.detective.R;
import com.yang.detective.ads.handler.FeedAdHandler;
import com.yang.detective.ads.util.UIUtils;
import com.yang.detective.callback.AnsweCallBack;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BountyHallAnswerQuestionPopup extends BasePopupWindow {

    private LinearLayout popup_vi;

    private EditText editText;//答案输入框

    private Button questionAnswerBt;//提交按钮

    private FrameLayout promptBut;//提示按钮

    private String prompt;

    private Long questionId;
    private Long needRedPacket;
    private String answerExplain;//答案解析

    private FrameLayout feed_container;

    private FeedAdHandler feedAdHandler;

    /**
     * Supplied by the caller, so a hint bought earlier is not charged again, and set to true here
     * after a successful purchase. It must be non-null because the checks unbox it.
     */
    private Boolean mHaveBuy = false;//之前是否已经花钱过了

    /**
     * Sent as the purchase type. A value of 4 also makes the hint popup show its answer button.
     */
    private Integer buyType = 3;


    private TextView need_red_packet;//红包币

    public BountyHallAnswerQuestionPopup(Activity activity, Long questionId, Long needRedPacket, String prompt, String answerExplain, Integer buyType, Boolean mHaveBuy, AnsweCallBack callBack) {
        super(activity);

        this.prompt = prompt;

        this.questionId = questionId;

        this.needRedPacket = needRedPacket;

        this.answerExplain = answerExplain;

        this.buyType = buyType;

        this.mHaveBuy = mHaveBuy;

        popup_vi = (LinearLayout) createPopupById(R.layout.layout_bounty_hall_answer_question_popup);

        editText = popup_vi.findViewById(R.id.question_answer_edit);

        questionAnswerBt = popup_vi.findViewById(R.id.question_answer_bt);

        promptBut = popup_vi.findViewById(R.id.prompt_but);

        need_red_packet = popup_vi.findViewById(R.id.need_red_packet);

        // Shows the coin cost of the hint; it is hidden straight away when the hint was already
        // bought.
        need_red_packet.setText("(需要" + needRedPacket + "侦探币)");

        if (this.mHaveBuy) {
            need_red_packet.setVisibility(View.GONE);
        }

        feed_container = popup_vi.findViewById(R.id.feed_container);

        feedAdHandler = new FeedAdHandler(activity);
        feedAdHandler.setFeedContainer(feed_container);
        // Same ad width rule as the other answer sheet: the screen width in dp as an int, minus
        // 20.
        feedAdHandler.loadAd((int) UIUtils.getScreenWidthDp(activity.getApplicationContext()) - 20);

        questionAnswerBt.setOnClickListener(view -> {
            if (editText.getText() == null || editText.getText().length() == 0) {
                Toast.makeText(activity, "请输入答案", Toast.LENGTH_SHORT).show();
                return;
            }
            callBack.invok(0, String.valueOf(editText.getText()));
            dismiss();
        });


        promptBut.setOnClickListener(view -> {
            if (!this.mHaveBuy) {
                // Runs only after the prepaid request succeeds. A failed request just closes the
                // buy popup and leaves mHaveBuy false, so the next tap asks again.
                BountyHallBuyPromptPopup bountyHallBuyPromptPopup = new BountyHallBuyPromptPopup(activity, questionId, needRedPacket, buyType, () -> {
                    new BountyHallQuestionPromptPopup(activity, prompt, buyType == 4, answerExplain).showPopupWindow();
                    this.mHaveBuy = true;
                    need_red_packet.setVisibility(View.GONE);
                });
                bountyHallBuyPromptPopup.showPopupWindow();
            } else {
                new BountyHallQuestionPromptPopup(activity, prompt, buyType == 4, answerExplain).showPopupWindow();
            }
        });

        setContentView(popup_vi);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }
}
