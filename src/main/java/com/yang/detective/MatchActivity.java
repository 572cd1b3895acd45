/*
 * Match detail screen that loads one match by the "matchId" extra. From the match times and the
 * user's join counts, it sets the join button's label, whether it can be clicked and the
 * remaining-attempts text. Before the start a countdown timer drives the label, after the end it
 * reads as ended, and in between it depends on how often the user has joined. Joining opens
 * AnswerMatchActivity, first through a rewarded ad when the label reads 修改. The detail and ranking
 * links pass the same matchId, and the countdown is cancelled in onDestroy.
 */
package com.yang.detective;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.squareup.picasso.Picasso;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.MatchInfoApi;
import com.yang.detective.api.model.MatchInfoModel;
import com.yang.detective.api.request.MatchInfoRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.utils.DateUtil;
import com.yang.detective.utils.MatchCountDownTimerUtils;
import com.yang.detective.utils.StringUtils;

import java.util.Date;

public class MatchActivity extends BaseActivity {
    private TextView prescribe;
    private TextView description;
    private TextView join_text;
    private ImageView join_video;
    private TextView endTime;
    private TextView rewardNum;
    private ImageView matchImage;
    private FrameLayout joinFrameLayout;
    private MatchCountDownTimerUtils mCountDownTimerUtils;
    private MatchInfoApi matchInfoApi = Api.getDefault().create(MatchInfoApi.class);
    private Integer matchStatus;
    private ImageView back;
    private TextView matchEndNum;
    private TextView selfMatchDetail;
    private TextView ranking;
    /**
     * This is created only in the branch that sets the label to 修改, which is the only case where
     * the join handler uses it.
     */
    private RewardAdHandler rewardAdHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        endTime = findViewById(R.id.endTime);
        rewardNum = findViewById(R.id.reward_num);
        join_text = findViewById(R.id.join_text);
        prescribe = findViewById(R.id.prescribe);
        description = findViewById(R.id.description);
        join_video = findViewById(R.id.join_video);
        matchImage = findViewById(R.id.match_image);
        back = findViewById(R.id.back);
        matchEndNum = findViewById(R.id.match_end_num);
        selfMatchDetail = findViewById(R.id.self_match_detail);
        ranking = findViewById(R.id.ranking);

        // The value is -1 when the extra is missing; it is still sent in the request and passed to
        // the linked screens.
        long matchId = getIntent().getLongExtra("matchId", -1);

        // Back returns to MainActivity explicitly and finishes this screen instead of relying on
        // the back stack.
        back.setOnClickListener(view -> {
            startActivity(new Intent(MatchActivity.this, MainActivity.class));
            finish();
        });
        selfMatchDetail.setOnClickListener(view -> {
            Intent intent = new Intent(MatchActivity.this, AnswerResultActivity.class);
            intent.putExtra("matchId", matchId);
            startActivity(intent);
        });

        ranking.setOnClickListener(view -> {
            Intent intent = new Intent(MatchActivity.this, RankinglistActivity.class);
            intent.putExtra("matchId", matchId);
            startActivity(intent);
        });


        joinFrameLayout = (FrameLayout) findViewById(R.id.join);
        MatchInfoRequest matchInfoRequest = new MatchInfoRequest();
        matchInfoRequest.setId(matchId);
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(MatchActivity.this, matchInfoRequest);
        ResponseUtil.asynResult(this, matchInfoApi.matchDetails(baseRequest), response -> {
            MatchInfoModel matchInfoModel = (MatchInfoModel) response;
            // The join listener is attached only once the details arrive, so taps before that do
            // nothing. Setting a click listener makes the view clickable, which is why the
            // branches below call setClickable(false) after it.
            joinFrameLayout.setOnClickListener(view -> {
                //修改，先加载激励广告
                if (join_text.getText().equals("修改")){
                    rewardAdHandler.loadAdWithCallback(() -> {
                        Intent intent = new Intent(MatchActivity.this, AnswerMatchActivity.class);
                        intent.putExtra("matchId", matchId);
                        startActivity(intent);
                        finish();
                    });
                }else {
                    Intent intent = new Intent(MatchActivity.this, AnswerMatchActivity.class);
                    intent.putExtra("matchId", matchId);
                    startActivity(intent);
                    finish();
                }
            });
            matchStatus = matchInfoModel.getMatchStatus();
            //赛事截止日期
            endTime.setText("截止日期:" + matchInfoModel.getEndTime());
            rewardNum.setText("奖金:" + matchInfoModel.getRewardNum() + "侦探币");
            // The server text holds literal backslash-n pairs, and replacing them with real
            // newlines splits the description into lines.
            String text = matchInfoModel.getDescription().replace("\\n", "\n");
            description.setText(text);
            // The prescribe text is set only when present; otherwise the layout's own text stays.
            if (matchInfoModel.getPrescribe()!=null&&StringUtils.isNotEmpty(matchInfoModel.getPrescribe())){
                String replace = matchInfoModel.getPrescribe().replace("\\n", "\n");
                prescribe.setText(replace);
            }
            Date currentDate = new Date();
            // fit() sizes the image to the view's bounds, and FIT_XY then stretches it to fill
            // without keeping the aspect ratio.
            Picasso.get().load(matchInfoModel.getImageUrl()).fit().into(matchImage);
            matchImage.setScaleType(ImageView.ScaleType.FIT_XY);
            //判断与赛事值时间，当前时间小于赛事开始时间，不可点击
            if (currentDate.before(DateUtil.str2Date(matchInfoModel.getStartTime()))) {
                mCountDownTimerUtils =
                        new MatchCountDownTimerUtils(MatchActivity.this, join_text, DateUtil.str2Date(matchInfoModel.getStartTime()).getTime() - currentDate.getTime());
                joinFrameLayout.setClickable(false);
                mCountDownTimerUtils.start();
            } else if (currentDate.after(DateUtil.str2Date(matchInfoModel.getEndTime()))) {
                join_text.setText("已结束");
                join_video.setVisibility(View.GONE);
                joinFrameLayout.setClickable(false);
                matchEndNum.setVisibility(View.INVISIBLE);
            } else {
                // Users who have not joined get no attempts text and keep the layout's default
                // label.
                if (matchInfoModel.isSelfIsJoin()) {
                    int count = 0;
                    // Remaining attempts are clamped at zero: a maximum of 3 with 1 used gives 2,
                    // while 4 used out of 3 gives 0 rather than -1.
                    if ((matchInfoModel.getUserJoinMaxNum() - matchInfoModel.getUserJoinNum()) < 0) {
                        count = 0;
                    } else {
                        count = matchInfoModel.getUserJoinMaxNum() - matchInfoModel.getUserJoinNum();
                    }
                    if (count < 1) {
                        join_text.setText("谢谢参与");
                        join_video.setVisibility(View.GONE);
                        joinFrameLayout.setClickable(false);
                    }else {
                        // A user with attempts left who has joined at least once gets the 修改 label
                        // and the ad handler. The SDK permission request runs before the handler
                        // is built.
                        if (matchInfoModel.getUserJoinNum()>0){
                            GMMediationAdSdk.requestPermissionIfNecessary(this);
                            rewardAdHandler = new RewardAdHandler(this);
                            join_text.setText("修改");
                            join_video.setVisibility(View.VISIBLE);
                        }
                    }
                    matchEndNum.setText("剩余次数:" + count);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放CountDownTimer
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }
}
