/*
 * Shows a popup that slides in from the bottom, listing a question's options beside a feed ad and
 * a prompt button with a price label. The constructor inflates the layout and finds its views. It
 * hands the list to QuestionListViewAdapter along with this popup and the answer callback, starts
 * the ad load, and sets the content view last. Tapping the prompt button opens a purchase popup
 * while mHaveBuy is false, or the prompt popup directly once it is true.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.ads.handler.FeedAdHandler;
import com.yang.detective.ads.util.UIUtils;
import com.yang.detective.callback.AnsweCallBack;
import com.yang.detective.list.QuestionListViewAdapter;
import com.yang.detective.list.model.QuestionListData;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BountyHallSelectQuestionPopup extends BasePopupWindow {

    private List<QuestionListData> list;
    private LinearLayout popup_vi;
    private String prompt;
    private String answerExplain;
    private Long needRedPacket;
    private Integer buyType;
    /**
     * Shared by the constructor and the click handler: the purchase callback sets it to true, so
     * later taps skip the purchase popup.
     */
    private Boolean mHaveBuy = false;
    private Long questionId;
    private FrameLayout feed_container;
    private TextView need_red_packet;
    private FrameLayout promptBut;
    private FeedAdHandler feedAdHandler;

    public BountyHallSelectQuestionPopup(Activity context, List<QuestionListData> list, Long questionId, Long needRedPacket, String prompt, String answerExplain, Integer buyType, Boolean mHaveBuy, AnsweCallBack answeCallBack) {
        super(context);
        this.list = list;
        this.prompt = prompt;
        this.answerExplain = answerExplain;
        this.questionId = questionId;
        this.needRedPacket = needRedPacket;
        this.mHaveBuy = mHaveBuy;
        this.buyType = buyType;
        popup_vi =(LinearLayout) createPopupById(R.layout.layout_bounty_hall_select_question_popup);
        ListView listView= popup_vi.findViewById(R.id.question_list);
        feed_container = popup_vi.findViewById(R.id.feed_container);
        need_red_packet = popup_vi.findViewById(R.id.need_red_packet);
        promptBut = popup_vi.findViewById(R.id.prompt_but);
        feedAdHandler =new FeedAdHandler(context);
        feedAdHandler.setFeedContainer(feed_container);
        need_red_packet.setText("(需要"+needRedPacket+"侦探币)");
        // When the prompt is already owned, the price label is removed at once rather than waiting
        // for a purchase.
        if(this.mHaveBuy)
            need_red_packet.setVisibility(View.GONE);

        // The ad width in dp is the screen width minus 20, truncated to int: a 360.5dp screen
        // gives 340.
        feedAdHandler.loadAd((int)UIUtils.getScreenWidthDp(context.getApplicationContext())-20);
        listView.setDividerHeight(0);
        listView.setAdapter(new QuestionListViewAdapter(context,list,this,answeCallBack));

        // The lambda reads the field mHaveBuy on each tap, not the constructor argument, so a
        // purchase made earlier in this popup takes effect.
        promptBut.setOnClickListener(view -> {
            if (!this.mHaveBuy)
                new BountyHallBuyPromptPopup(context,questionId,needRedPacket,buyType,() -> {
                    // The second argument is whether buyType equals 4.
                    new BountyHallQuestionPromptPopup(context,prompt,buyType==4,answerExplain).showPopupWindow();
                    // The flag and the label change only after a successful purchase. The prompt
                    // popup is opened first, inside the same callback.
                    this.mHaveBuy = true;
                    need_red_packet.setVisibility(View.GONE);
                }).showPopupWindow();
            else
                new BountyHallQuestionPromptPopup(context,prompt,buyType==4,answerExplain).showPopupWindow();



        });
        setContentView(popup_vi);
    }

    @Override
    protected Animation onCreateShowAnimation() {



        // Plays a slide-in from the bottom each time the popup is shown.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }
}
