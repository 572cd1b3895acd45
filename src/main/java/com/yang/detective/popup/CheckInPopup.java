/*
 * Shows the outcome of a check-in: the experience gained, coins only when there are more than
 * zero, and a badge with its expiry date when showBadge is set. The ad button plays a reward ad
 * through the given handler. When the handler calls back, the popup dismisses itself and
 * asynchronously calls signInSecond. The response's coins and experience then go to a new
 * CheckInSecondPopup. The exit button only dismisses.
 */
package com.yang.detective.popup;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.OnThrottleClickListener2;

import razerdp.basepopup.BasePopupWindow;

public class CheckInPopup extends BasePopupWindow {

    private LinearLayout popup_vi;


    private TextView addReward;
    private TextView add_red_num;

    private Button exit;
    private String endTime;
    private LinearLayout check_badge_success;
    /**
     * The service is created from Api.getDefault() each time a popup is constructed. Only the
     * ad-button flow uses it.
     */
    private UserApi userApi = Api.getDefault().create(UserApi.class);
    private Long redPacketNum;
    private RewardAdHandler rewardAdHandler;
    private FrameLayout check_in_ad_but;
    /**
     * Holds the outer popup for the anonymous listener, where this would refer to the listener
     * itself.
     */
    private CheckInPopup checkInPopup = this;
    private TextView user_medals_end_time;

    public CheckInPopup(Activity context, RewardAdHandler rewardAdHandler,Long redPacketNum, boolean showBadge, Long experiences, String endTime) {
       super(context);
       this.endTime = endTime;
       this.rewardAdHandler = rewardAdHandler;
       this.redPacketNum = redPacketNum;
       popup_vi =(LinearLayout) createPopupById(R.layout.layout_check_in_popup);
       addReward =popup_vi.findViewById(R.id.add_reward);
       check_in_ad_but = popup_vi.findViewById(R.id.check_in_ad_but);
       add_red_num = popup_vi.findViewById(R.id.add_red_num);
       user_medals_end_time = popup_vi.findViewById(R.id.user_medals_end_time);
       addReward.setText("+"+experiences+"经验");
       check_badge_success= popup_vi.findViewById(R.id.check_badge_success);
       // A null or zero coin count leaves add_red_num at its layout visibility. For example, 5
       // shows "+5侦探币".
       if (redPacketNum != null && redPacketNum > 0) {
           add_red_num.setVisibility(View.VISIBLE);
           add_red_num.setText("+"+redPacketNum+"侦探币");
       }

       if (showBadge){
           check_badge_success.setVisibility(View.VISIBLE);
           user_medals_end_time.setVisibility(View.VISIBLE);
           user_medals_end_time.setText("有效时间至:"+this.endTime);
       }
       else {
           // INVISIBLE rather than GONE, so the badge and date keep their space in the layout even
           // when hidden.
           check_badge_success.setVisibility(View.INVISIBLE);
           user_medals_end_time.setVisibility(View.INVISIBLE);
       }

       exit= popup_vi.findViewById(R.id.exit);
       check_in_ad_but.setOnClickListener(new OnThrottleClickListener2() {
           @Override
           protected void onThrottleClick(View v) {
               // Everything below runs only when the reward handler invokes this callback, not at
               // the moment of the click.
               rewardAdHandler.loadAdWithCallback(() -> {
                   // The popup is dismissed before the request starts, so the second popup appears
                   // on its own.
                   checkInPopup.dismiss();
                   BaseRequest baseRequest = RequestBuider.buiderBaserequest(context,null);
                   ResponseUtil.asynResult(context,userApi.signInSecond(baseRequest),signInSecondResponse -> {
                       // Runs with the parsed response that ResponseUtil.asynResult delivers.
                       // Coins and experience are passed through unchanged.
                       CheckInSecondPopup popup = new CheckInSecondPopup(context,signInSecondResponse.getRedPacketNum(), signInSecondResponse.getExperiences());
                       popup.showPopupWindow();
                   });
               });
           }
       });


       exit.setOnClickListener(v -> {
           this.dismiss();
       });
        setContentView(popup_vi);
    }
}
