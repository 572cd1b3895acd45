/*
 * Shows a question's answer choices in a bottom sheet that slides up from the bottom of the
 * screen, with a feed ad and a hint button. The choice list is handed to QuestionListViewAdapter
 * along with this popup and the AnsweCallBack, so answering happens through the adapter. The hint
 * button opens a QuestionPromptPopup, after a rewarded ad on the first tap only. The prompt,
 * showAnswer and answerExplain values are passed on to that popup unchanged.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.yang.detective.R;
import com.yang.detective.ads.handler.FeedAdHandler;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.ads.util.UIUtils;
import com.yang.detective.callback.AnsweCallBack;
import com.yang.detective.list.QuestionListViewAdapter;
import com.yang.detective.list.model.QuestionListData;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectQuestionPopup extends BasePopupWindow {

    private LinearLayout popup_vi;
    private RewardAdHandler rewardAdHandler;
    private Boolean isAd = false;

    private FrameLayout promptBut;
    private FrameLayout feed_container;
    private FeedAdHandler feedAdHandler;

    private Boolean showAnswer;
    private List<QuestionListData> list;
    private String prompt;
    private String answerExplain;

    public SelectQuestionPopup(Activity activity, RewardAdHandler rewardAdHandler, boolean showAnswer, List<QuestionListData> list, String prompt, String answerExplain, AnsweCallBack answeCallBack) {
        super(activity);
        this.list = list;
        this.prompt = prompt;
        this.answerExplain = answerExplain;
        this.showAnswer = showAnswer;
        this.rewardAdHandler = rewardAdHandler;
        // A null handler is replaced here, and the click handler below reads this.rewardAdHandler
        // rather than the parameter, so it uses the replacement.
        if (rewardAdHandler == null) {
            this.rewardAdHandler = new RewardAdHandler(activity);
        }
        popup_vi = (LinearLayout) createPopupById(R.layout.layout_select_question_popup);
        ListView listView = popup_vi.findViewById(R.id.question_list);
        feed_container = popup_vi.findViewById(R.id.feed_container);
        promptBut = popup_vi.findViewById(R.id.prompt_but);

        // The feed ad gets its container before loadAd is called, so the ad has a place to render
        // once loaded.
        feedAdHandler = new FeedAdHandler(activity);
        feedAdHandler.setFeedContainer(feed_container);
        // The width in dp is truncated to an int before the subtraction: a screen of 392.7 dp
        // becomes 392, and the ad is requested at 372.
        feedAdHandler.loadAd((int) UIUtils.getScreenWidthDp(activity.getApplicationContext()) - 20);

        // A zero divider height removes the lines the ListView would otherwise draw between
        // choices.
        listView.setDividerHeight(0);
        // The adapter also receives this popup and the answer callback, so it can act on the popup
        // when a choice is made.
        listView.setAdapter(new QuestionListViewAdapter(activity,list,this,answeCallBack));

        promptBut.setOnClickListener(v -> {
            // Only the first tap waits for a rewarded ad. Once its callback sets isAd, later taps
            // on this popup open the hint directly, though each new QuestionPromptPopup still
            // gates its own answer button.
            if (!isAd) {
                this.rewardAdHandler.loadAdWithCallback(() -> {
                    new QuestionPromptPopup(activity, this.rewardAdHandler, prompt, showAnswer, answerExplain).showPopupWindow();
                    isAd = true;
                });
            } else {
                new QuestionPromptPopup(activity, this.rewardAdHandler, prompt, showAnswer, answerExplain).showPopupWindow();
            }
        });

        setContentView(popup_vi);
    }

    /**
     * Replaces the default show animation with a slide in from the bottom edge.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

}
