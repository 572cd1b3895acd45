/*
 * Asks the user to confirm submitting an answer. When isReward is true, a video icon is shown and
 * confirming plays a reward ad before the callback runs. Otherwise confirming runs the callback
 * right away. The close icon only dismisses and never calls back.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yang.detective.R;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.callback.MyCallBack;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmUsbmitAnswerPopup extends BasePopupWindow {

    private LinearLayout popup_vi;
    private ImageView videoIco;
    private ImageView submitAnswerBt;
    private FrameLayout confirmBut;
    private MyCallBack myCallBack;
    private RewardAdHandler rewardAdHandler;
    private Boolean isReward = false;

    public ConfirmUsbmitAnswerPopup(Activity context, RewardAdHandler rewardAdHandler, Boolean isReward, MyCallBack myCallBack) {

        super(context);
        this.myCallBack = myCallBack;
        this.rewardAdHandler = rewardAdHandler;
        this.isReward=isReward;
        popup_vi =(LinearLayout) createPopupById(R.layout.layout_confirm_answer_result_dialog);
        videoIco = popup_vi.findViewById(R.id.video_ico);
        if (isReward){
            videoIco.setVisibility(View.VISIBLE);
        }
        else {
            // GONE removes the icon's space, so the confirm layout closes up when no ad is
            // involved.
            videoIco.setVisibility(View.GONE);
        }
        submitAnswerBt = popup_vi.findViewById(R.id.close_dialog);
        confirmBut = popup_vi.findViewById(R.id.confirm_but);
        submitAnswerBt.setOnClickListener(view -> this.dismiss());
        // The popup is dismissed first in both branches. In the reward branch, myCallBack runs
        // only when the ad handler invokes its own callback.
        confirmBut.setOnClickListener(view -> {
            this.dismiss();
            if (isReward)
                rewardAdHandler.loadAdWithCallback(() -> {
                    myCallBack.invok();
                });
            else
                myCallBack.invok();
        });
        setContentView(popup_vi);
    }
}
