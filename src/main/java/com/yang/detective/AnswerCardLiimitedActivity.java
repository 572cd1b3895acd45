/*
 * Runs a timed challenge one question at a time. It starts the match on the server, shows the
 * current question in a fragment container, and submits each answer separately when the button is
 * tapped. indexQuestion, haveSubmit and submitting are shared by the button handler and the server
 * callbacks: submitting blocks taps while a request is pending, and haveSubmit means the current
 * answer was graded and its dialog is kept in answerResultDialog. A correct last answer offers a
 * reward claim, a correct earlier answer moves on, and a wrong answer ends the screen.
 */
package com.yang.detective;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.yang.detective.ads.handler.BannerBottomAdHandler;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.LimitedTimeMatchInfoApi;
import com.yang.detective.api.model.QuestionModel;
import com.yang.detective.api.request.LimitedTimeMatchInfoRequest;
import com.yang.detective.api.request.SubmitQuestionMatchRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.fragment.LimitTimeOneQuestionAnswerFragment;
import com.yang.detective.popup.common.PromptConfirmPopup;
import com.yang.detective.popup.common.PromptPopup;
import com.yang.detective.utils.FragmentTranscationUtil;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.utils.ToastUtil;
import com.yang.detective.utils.UpdataAPPProgressBar;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AnswerCardLiimitedActivity extends BaseActivity {
    private FrameLayout nextBut;
    private FrameLayout questionContent;
    private ImageView back;
    private LimitedTimeMatchInfoApi limitedTimeMatchInfoApi = Api.getDefault().create(LimitedTimeMatchInfoApi.class);
    private long limitedTimeMatchId;
    private UpdataAPPProgressBar updataAPPProgressBar;
    /**
     * This starts out empty rather than null, so the button check can call isEmpty before the
     * match loads.
     */
    private List<QuestionModel> matchQuestionModels = new ArrayList<>();
    private TextView next_but_text;
    private PromptConfirmPopup answerResultDialog;
    /**
     * Zero-based index of the question on screen. The progress bar shows this value plus one.
     */
    private Integer indexQuestion = 0;
    private boolean haveSubmit = false;
    private boolean submitting = false;
    private FrameLayout banner_bottom_container;
    private BannerBottomAdHandler bannerBottomAdHandler;
    private RewardAdHandler rewardAdHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_limited_card);
        GMMediationAdSdk.requestPermissionIfNecessary(this);
        GMMediationAdSdk.requestPermissionIfNecessary(this);
        rewardAdHandler = new RewardAdHandler(this);
        nextBut = findViewById(R.id.next);
        back = findViewById(R.id.back);
        next_but_text = findViewById(R.id.next_but_text);
        banner_bottom_container = (FrameLayout) findViewById(R.id.banner_bottom_container);
        bannerBottomAdHandler = new BannerBottomAdHandler(this);
        bannerBottomAdHandler.setBannerContainer(banner_bottom_container);
        bannerBottomAdHandler.downloadShowAd();
        questionContent = findViewById(R.id.question_content);
        updataAPPProgressBar = findViewById(R.id.updataAPPProgressBar);
        limitedTimeMatchId= getIntent().getLongExtra("limitedTimeMatchId", -1);
        back.setOnClickListener(v->{
            finish();
        });
        LimitedTimeMatchInfoRequest limitedTimeMatchInfoRequest = new LimitedTimeMatchInfoRequest ();
        limitedTimeMatchInfoRequest.setId(limitedTimeMatchId);
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, limitedTimeMatchInfoRequest);
        // A failed start request closes the screen.
        ResponseUtil.asynResult(this, limitedTimeMatchInfoApi.startMatch(baseRequest),(response)->{
            matchQuestionModels = response.getQuestionModel();
            updataAPPProgressBar.setMax(matchQuestionModels.size());
            updataAPPProgressBar.setProgress(indexQuestion+1);
            new PromptPopup (this,"答题倒计时开始,请在规定时间内做出回答").showPopupWindow();
            // Only the first question's fragment is placed here. Later ones replace it from the
            // "next" dialog.
            FragmentTranscationUtil.replaceFragment(this,R.id.question_content, LimitTimeOneQuestionAnswerFragment.newInstance(matchQuestionModels.get(indexQuestion)));
        }, (error)->{
            finish();
        });
        nextBut.setOnClickListener(v->{
            // Taps are ignored while an answer request is pending or before any question has
            // loaded.
            if(submitting || matchQuestionModels.isEmpty()){
                return;
            }
            if(!haveSubmit){
                SubmitQuestionMatchRequest submitQuestionMatchRequest = new SubmitQuestionMatchRequest ();
                QuestionModel matchQuestionModel = matchQuestionModels.get(indexQuestion);
                // Nothing is sent until the current question has an answer.
                if(StringUtils.isEmpty(matchQuestionModel.getUserAnswer())){
                    ToastUtil.show("请选择题");
                    return;
                }
                submitQuestionMatchRequest.setQuestionId(matchQuestionModel.getId());
                submitQuestionMatchRequest.setUserAnswer(matchQuestionModel.getUserAnswer());
                submitQuestionMatchRequest.setMatchId(limitedTimeMatchId);
                BaseRequest baseRequest1 = RequestBuider.buiderBaserequest(this, submitQuestionMatchRequest);
                // This is set before the request and cleared in both the success and error
                // callbacks, so a failed request leaves the button usable for a retry.
                submitting = true;
                ResponseUtil.asynResult(this, limitedTimeMatchInfoApi.submitQuestionAnswer(baseRequest1),(response)->{
                    submitting = false;
                    haveSubmit = true;
                    if(response.getCorrect()){
                        // With 3 questions, index 2 gives 3 == 2+1, so this was the last question
                        // and the reward dialog appears.
                        if(matchQuestionModels.size() == indexQuestion+1){
                            answerResultDialog  = new PromptConfirmPopup (this,"领取奖励" ,"恭喜挑战成功",()->{
                                LimitedTimeMatchInfoRequest limitedTimeMatchInfoRequest1 = new LimitedTimeMatchInfoRequest ();
                                limitedTimeMatchInfoRequest1.setId(limitedTimeMatchId);
                                // The reward claim is sent only when the dialog is confirmed. Its
                                // popup shows the coins and experience received and closes the
                                // screen when confirmed.
                                ResponseUtil.asynResult(this, limitedTimeMatchInfoApi.getLimitedTimeMatchReward(RequestBuider.buiderBaserequest(this, limitedTimeMatchInfoRequest1)),(response1)->{
                                    new PromptConfirmPopup (this,"领取侦探币:"+response1.getRewardNum()+"\n获得经验:"+response1.getExperience(),"关闭",()->{
                                        finish();
                                    }).showPopupWindow();
                                });
                            });
                            answerResultDialog.showPopupWindow();
                        }else {
                            // The index and the progress bar move forward at once, but the next
                            // fragment appears only when the dialog is confirmed. Until then
                            // haveSubmit stays true, so a button tap re-shows this dialog instead
                            // of submitting again.
                            indexQuestion++;
                            updataAPPProgressBar.setProgress(indexQuestion+1);
                            answerResultDialog = new PromptConfirmPopup (this,"答题正确" ,"下一题",()->{
                                haveSubmit = false;
                                FragmentTranscationUtil.replaceFragment(this,R.id.question_content, LimitTimeOneQuestionAnswerFragment.newInstance(matchQuestionModels.get(indexQuestion)));
                            });
                            answerResultDialog.showPopupWindow();
                        }
                    }else {
                        haveSubmit = false;
                        answerResultDialog  = new PromptConfirmPopup (this,"答题错误" ,"关闭",()->{
                            finish();
                        });
                        // A wrong answer ends the challenge whether the dialog is confirmed or
                        // dismissed, and taps outside the dialog cannot dismiss it.
                        answerResultDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                        answerResultDialog.setOutSideDismiss(false);
                        answerResultDialog.showPopupWindow();
                    }
                }, (error)->{
                    submitting = false;
                });
            }else {
                // The answer was already graded, so this re-shows the stored result dialog, for
                // example after it was closed without being confirmed.
                answerResultDialog.showPopupWindow();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler is released only if it was created.
        if(rewardAdHandler != null){
            rewardAdHandler.onDestroy();
        }
    }

    // 点击返回键关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }
}
