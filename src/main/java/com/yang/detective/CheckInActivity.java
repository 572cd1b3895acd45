/*
 * Runs a seven-day check-in screen. onCreate builds a banner ad and a reward ad handler, then
 * loads the current streak and shows it through updatedata. If the user has already checked in
 * today, the button is disabled. Pressing the button sends a sign-in request. Its response builds
 * a CheckInPopup carrying the reward data and the reward ad handler, redraws the days and shows
 * the popup. The streak count is the only input to updatedata, which maps it onto the progress bar
 * and the seven day icons.
 */
package com.yang.detective;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.detective.ads.handler.BannerAdHandler;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.popup.CheckInPopup;
import com.yang.detective.utils.UpdataAPPProgressBar;

public class CheckInActivity extends BaseActivity {
    private RewardAdHandler rewardAdHandler;
    private ImageView day_1;
    private ImageView day_2;
    private ImageView day_3;
    private ImageView day_4;
    private ImageView day_5;
    private ImageView day_6;
    private ImageView day_7;
    private TextView signText;
    private ImageView back;
    private Button signInBut;
    private FrameLayout feedContainer;
    private UpdataAPPProgressBar updataAPPProgressBar;
    private CheckInPopup checkInPopup;
    private BannerAdHandler bannerAdHandler;
    private UserApi userApi = Api.getDefault().create(UserApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        signText = findViewById(R.id.sign_text);
        feedContainer = findViewById(R.id.feed_container);

        //加载广告
        bannerAdHandler = new BannerAdHandler(this);
        rewardAdHandler = new RewardAdHandler(this);
        bannerAdHandler.setBannerContainer(feedContainer);

        day_1 = findViewById(R.id.day_1);
        day_2 = findViewById(R.id.day_2);
        day_3 = findViewById(R.id.day_3);
        day_4 = findViewById(R.id.day_4);
        day_5 = findViewById(R.id.day_5);
        day_6 = findViewById(R.id.day_6);
        day_7 = findViewById(R.id.day_7);
        back = findViewById(R.id.back);
        back.setOnClickListener(v -> onBackPressed());
        bannerAdHandler.downloadShowAd();

        signInBut = findViewById(R.id.sign_in_but);
        updataAPPProgressBar = findViewById(R.id.updataAPPProgressBar);

        // The same request object is used for the details call and for every sign-in press.
        BaseRequest request = RequestBuider.buiderBaserequest(this,null);
        //直接加载签到天数
        ResponseUtil.asynResult(this, userApi.signInDetails(request), userSignDetailsResponse -> {
            updatedata(userSignDetailsResponse.getSignInDay());
            signText.setText("已连续签到" + userSignDetailsResponse.getSignInDay() +"天");
            // If the user has already signed in today, the button is relabelled and disabled, so a
            // sign-in can be sent only on a day not yet signed.
            if (userSignDetailsResponse.getTodaySign()){
                signInBut.setText("已签到");
                signInBut.setEnabled(false);
            }
        });

        signInBut.setOnClickListener(v -> {
            ResponseUtil.asynResult(this, userApi.signIn(request), userSignInResponse -> {
                // The fourth argument is true only when the streak has reached exactly 7. The
                // popup is built before updatedata so that it holds this response's values.
                checkInPopup = new CheckInPopup(this,rewardAdHandler,userSignInResponse.getRedPacketNum(),userSignInResponse.getSignInDay() == 7,userSignInResponse.getExperiences(),userSignInResponse.getMedalEndTime());
                updatedata(userSignInResponse.getSignInDay());
                if (userSignInResponse.getRedPacketNum() != null){
                    userSignInResponse.getRedPacketNum();
                }
                // The button is locked only when the server reports today as signed. Otherwise it
                // stays enabled and the user can press again.
                if (userSignInResponse.getTodaySign()){
                    signInBut.setText("已签到");
                    signText.setText("已连续签到" + userSignInResponse.getSignInDay() +"天");
                    signInBut.setEnabled(false);
                }
                // Shown whether or not the response marks today as signed.
                checkInPopup.showPopupWindow();
            });
        });
    }

    /**
     * Sets the bar to signInDay * 10 + 5, so 3 gives 35 and 7 gives 75. Days up to signInDay get
     * the checked background and the rest the unchecked one. Day 7 always keeps the badge image,
     * and a value of 7 also enlarges it to 1.2 times. A value outside 0 to 7 matches no case, so
     * only the progress changes and the icons stay as they were.
     */
    public void updatedata(Integer signInDay){
        updataAPPProgressBar.setProgress(signInDay * 10 + 5);
        switch (signInDay){
            case 0:
                day_1.setImageResource(R.drawable.day_not_check_bg);
                day_2.setImageResource(R.drawable.day_not_check_bg);
                day_3.setImageResource(R.drawable.day_not_check_bg);
                day_4.setImageResource(R.drawable.day_not_check_bg);
                day_5.setImageResource(R.drawable.day_not_check_bg);
                day_6.setImageResource(R.drawable.day_not_check_bg);
                day_7.setImageResource(R.mipmap.check_badge);
                break;
            case 1:
                day_1.setImageResource(R.drawable.day_check_bg);
                day_2.setImageResource(R.drawable.day_not_check_bg);
                day_3.setImageResource(R.drawable.day_not_check_bg);
                day_4.setImageResource(R.drawable.day_not_check_bg);
                day_5.setImageResource(R.drawable.day_not_check_bg);
                day_6.setImageResource(R.drawable.day_not_check_bg);
                day_7.setImageResource(R.mipmap.check_badge);
                break;
            case 2:
                day_1.setImageResource(R.drawable.day_check_bg);
                day_2.setImageResource(R.drawable.day_check_bg);
                day_3.setImageResource(R.drawable.day_not_check_bg);
                day_4.setImageResource(R.drawable.day_not_check_bg);
                day_5.setImageResource(R.drawable.day_not_check_bg);
                day_6.setImageResource(R.drawable.day_not_check_bg);
                day_7.setImageResource(R.mipmap.check_badge);
                break;
            case 3:
                day_1.setImageResource(R.drawable.day_check_bg);
                day_2.setImageResource(R.drawable.day_check_bg);
                day_3.setImageResource(R.drawable.day_check_bg);
                day_4.setImageResource(R.drawable.day_not_check_bg);
                day_5.setImageResource(R.drawable.day_not_check_bg);
                day_6.setImageResource(R.drawable.day_not_check_bg);
                day_7.setImageResource(R.mipmap.check_badge);
                break;
            case 4:
                day_1.setImageResource(R.drawable.day_check_bg);
                day_2.setImageResource(R.drawable.day_check_bg);
                day_3.setImageResource(R.drawable.day_check_bg);
                day_4.setImageResource(R.drawable.day_check_bg);
                day_5.setImageResource(R.drawable.day_not_check_bg);
                day_6.setImageResource(R.drawable.day_not_check_bg);
                day_7.setImageResource(R.mipmap.check_badge);
                break;
            case 5:
                day_1.setImageResource(R.drawable.day_check_bg);
                day_2.setImageResource(R.drawable.day_check_bg);
                day_3.setImageResource(R.drawable.day_check_bg);
                day_4.setImageResource(R.drawable.day_check_bg);
                day_5.setImageResource(R.drawable.day_check_bg);
                day_6.setImageResource(R.drawable.day_not_check_bg);
                day_7.setImageResource(R.mipmap.check_badge);
                break;
            case 6:
                day_1.setImageResource(R.drawable.day_check_bg);
                day_2.setImageResource(R.drawable.day_check_bg);
                day_3.setImageResource(R.drawable.day_check_bg);
                day_4.setImageResource(R.drawable.day_check_bg);
                day_5.setImageResource(R.drawable.day_check_bg);
                day_6.setImageResource(R.drawable.day_check_bg);
                day_7.setImageResource(R.mipmap.check_badge);
                break;
            case 7:
                day_1.setImageResource(R.drawable.day_check_bg);
                day_2.setImageResource(R.drawable.day_check_bg);
                day_3.setImageResource(R.drawable.day_check_bg);
                day_4.setImageResource(R.drawable.day_check_bg);
                day_5.setImageResource(R.drawable.day_check_bg);
                day_6.setImageResource(R.drawable.day_check_bg);
                day_7.setImageResource(R.mipmap.check_badge);
                // Only case 7 changes the scale; the other cases leave it untouched.
                day_7.setScaleX(1.2f);
                day_7.setScaleY(1.2f);
                break;
        }
    }
}
