/*
 * Shows the outcome of a submitted question: correct or wrong, plus the experience and coin
 * amounts from SubmitQuestionWareHouseResponse. The popup cannot be closed by tapping outside, so
 * the user must pick a button. The next button dismisses and runs myCallBack. The retry button,
 * shown only for a wrong answer, runs myCallBack2 directly while closeNum is above zero, and after
 * a rewarded ad when it is zero or less. A separate button loads one extra rewarded ad and does
 * nothing more itself.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.response.SubmitQuestionWareHouseResponse;
import com.yang.detective.callback.MyCallBack;

import razerdp.basepopup.BasePopupWindow;

public class QuestionResultPopup extends BasePopupWindow {

    private LinearLayout popup_vi;
    private RewardAdHandler rewardAdHandler;
    private Boolean isAd = false;

    private FrameLayout close;
    private FrameLayout next_q;
    private FrameLayout more_ad;
    private TextView result_text;
    private TextView experience;
    private TextView redPacketNum;
    private TextView close_text;
    /**
     * Remaining free retries; it is overwritten by the constructor argument and drives both the
     * retry behaviour and its label.
     */
    private Integer closeNum = 1;
    private ImageView close_ad_ico;
    private SubmitQuestionWareHouseResponse submitQuestionWareHouseResponse;
    /**
     * myCallBack runs for the next-question button and myCallBack2 for the retry button, each
     * right after dismiss.
     */
    private MyCallBack myCallBack;
    private MyCallBack myCallBack2;

    public QuestionResultPopup(Activity activity, RewardAdHandler rewardAdHandler, SubmitQuestionWareHouseResponse submitQuestionWareHouseResponse, int closeNum, MyCallBack myCallBack, MyCallBack myCallBack2) {
        super(activity);
        setOutSideDismiss(false);
        this.rewardAdHandler = rewardAdHandler;
        this.closeNum = closeNum;
        this.submitQuestionWareHouseResponse = submitQuestionWareHouseResponse;
        this.myCallBack = myCallBack;
        this.myCallBack2 = myCallBack2;
        popup_vi = (LinearLayout) createPopupById(R.layout.layout_question_result_popup);
        // A missing ad handler is replaced with a fresh one, so the retry and extra-ad buttons
        // always have a handler to call.
        if (rewardAdHandler == null) {
            this.rewardAdHandler = new RewardAdHandler(activity);
        }
        next_q = popup_vi.findViewById(R.id.next_q);
        redPacketNum = popup_vi.findViewById(R.id.redPacketNum);
        close = popup_vi.findViewById(R.id.close);
        close_text = popup_vi.findViewById(R.id.close_text);
        close_ad_ico = popup_vi.findViewById(R.id.close_ad_ico);
        more_ad = popup_vi.findViewById(R.id.more_ad);
        result_text = popup_vi.findViewById(R.id.result_text);
        experience = popup_vi.findViewById(R.id.experience);
        close.setOnClickListener(v -> {
            // With closeNum 2, a tap dismisses and retries at once; with closeNum 0, the retry
            // runs only after the ad callback.
            if (this.closeNum > 0) {
                dismiss();
                this.myCallBack2.invok();
            } else {
                this.rewardAdHandler.loadAdWithCallback(() -> {
                    dismiss();
                    this.myCallBack2.invok();
                });
            }
        });

        // The ad icon on the retry button is shown exactly when a retry costs an ad, matching the
        // branch in the click handler above.
        if (this.closeNum > 0) {
            close_ad_ico.setVisibility(View.GONE);
        }else{
            close_ad_ico.setVisibility(View.VISIBLE);
        }

        // The label shows the remaining count, for example closeNum 3 gives the text with (3); it
        // is set once and does not change on taps.
        close_text.setText("重新选择(" + this.closeNum + ")");

        next_q.setOnClickListener(v -> {
            dismiss();
            this.myCallBack.invok();
        });

        // A correct result prefixes the amounts with a plus sign and hides the retry button. A
        // wrong result shows the raw values, which may already carry their own sign, and shows the
        // retry button.
        if (submitQuestionWareHouseResponse.getCorrect()) {
            this.result_text.setText("正确");
            this.experience.setText("+" + submitQuestionWareHouseResponse.getExperience() + "经验");
            this.redPacketNum.setText("+" + submitQuestionWareHouseResponse.getRedPacketNum() + "侦探币");
            this.close.setVisibility(View.GONE);
        } else {
            this.result_text.setText("错误");
            this.experience.setText(submitQuestionWareHouseResponse.getExperience() + "经验");
            this.redPacketNum.setText(submitQuestionWareHouseResponse.getRedPacketNum() + "侦探币");
            this.close.setVisibility(View.VISIBLE);
        }

        more_ad.setOnClickListener(v -> {
            // After the ad callback has set isAd, further taps on this button do nothing.
            if (!isAd) {
                this.rewardAdHandler.loadAdWithCallback(() -> {
                    isAd = true;
                });
            }
        });
        setContentView(popup_vi);
    }

}
