/*
 * Runs a one-question-at-a-time quiz for a group and difficulty taken from the launching Intent.
 * Each fetch from getQuestionWareHouse returns the remaining daily count and a question, which is
 * shown in a fragment placed in question_content. The single next button is a two-state control
 * driven by haveAnswer: in submit mode it sends the answer held in questionModel and opens a
 * QuestionResultPopup; in next mode it fetches a new question. The popup can either load the next
 * question through toQuestionRequest or return the button to submit mode. A bottom banner ad is
 * shown, and background music is driven by starting MatchMusicServices with a type code at each
 * lifecycle step.
 */
package com.yang.detective;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.luck.picture.lib.utils.ToastUtils;
import com.yang.detective.ads.handler.BannerBottomAdHandler;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.QuestionWareHouseApi;
import com.yang.detective.api.model.QuestionModel;
import com.yang.detective.api.request.QuestionRequest;
import com.yang.detective.api.request.SubmitQuestionRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.fragment.OneQuestionAnswerFragment;
import com.yang.detective.popup.QuestionResultPopup;
import com.yang.detective.utils.FragmentTranscationUtil;
import com.yang.detective.utils.StringUtils;

/**
 * 答题页
 */
public class OneQuestionAnswerActivity extends BaseActivity {

    /**
     * Read from the Intent with default -1 and sent with every question request.
     */
    private int difficulty;
    /**
     * Read from the Intent with default 1L and sent with every question request.
     */
    private Long groupId;
    private Button next;
    private ImageView back;
    private FrameLayout questionContent;
    private OneQuestionAnswerFragment oneQuestionAnswerFragment;
    private FrameLayout banner_bottom_container;
    private TextView totalQuestion;
    /**
     * Handed to each result popup; it is not used directly in this class.
     */
    private RewardAdHandler rewardAdHandler;
    private Long totalQuestionNum;
    /**
     * False means the button is in submit mode ("提交"), and true means the current question is
     * submitted and the button fetches the next one ("下一题").
     */
    private boolean haveAnswer;
    /**
     * Stays null until the first fetch returns a question, and also when the daily limit is
     * reached; the submit path treats null as still loading.
     */
    private QuestionModel questionModel;
    private QuestionWareHouseApi questionWareHouseApi = Api.getDefault().create(QuestionWareHouseApi.class);
    private BannerBottomAdHandler bannerBottomAdHandler;
    private static String TAG = OneQuestionAnswerActivity.class.getSimpleName();
    private SharedPreferences musicConfigPreferences;
    /**
     * Passed to each result popup, then decremented after the popup is built. It is reset to 1
     * whenever a new question is loaded, so the first submission of a question passes 1, a
     * resubmission of the same question passes 0, then -1, and so on.
     */
    private Integer closeNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.groupId = intent.getLongExtra("groupId", 1L);
        this.difficulty = intent.getIntExtra("difficulty", -1);
        // The ad SDK's permission request is made before any ad handler is created.
        GMMediationAdSdk.requestPermissionIfNecessary(this);
        rewardAdHandler = new RewardAdHandler(this);

        // Holds the "music" setting that onResume passes to the music service, with a default of
        // 1.
        musicConfigPreferences = getSharedPreferences("music_config", MODE_PRIVATE);
        playingmusic(2);

        setContentView(R.layout.activity_one_question_answer);

        banner_bottom_container = findViewById(R.id.banner_bottom_container);
        bannerBottomAdHandler = new BannerBottomAdHandler(this);
        bannerBottomAdHandler.setBannerContainer(banner_bottom_container);
        // The banner needs its container set before downloadShowAd is called.
        bannerBottomAdHandler.downloadShowAd();

        questionContent = findViewById(R.id.question_content);
        totalQuestion = findViewById(R.id.total_question);
        back = findViewById(R.id.back);
        next = findViewById(R.id.next);
        back.setOnClickListener(v -> {
            finish();
        });
        QuestionRequest questionRequest = new QuestionRequest();
        questionRequest.setDifficulty(difficulty);
        questionRequest.setGroupId(this.groupId);
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, questionRequest);
        // Initial load. When the remaining count is 0 or less, only a toast is shown and
        // questionModel stays null, so a later submit press shows the loading message instead of
        // sending anything.
        ResponseUtil.asynResult(this, questionWareHouseApi.getQuestionWareHouse(baseRequest), questionWareHouseResponse -> {
            totalQuestionNum = questionWareHouseResponse.getTotalQuestionNum();
            totalQuestion.setText("今日剩余可答题数:" + totalQuestionNum);
            if (totalQuestionNum > 0) {

                questionModel = questionWareHouseResponse.getMatchQuestion();

                oneQuestionAnswerFragment = OneQuestionAnswerFragment.newInstance(questionModel);

                FragmentTranscationUtil.replaceFragment(OneQuestionAnswerActivity.this, R.id.question_content, oneQuestionAnswerFragment);
            } else {
                ToastUtils.showToast(OneQuestionAnswerActivity.this, "今日答题数量已上限");
            }
        });

        next.setOnClickListener(v -> {
            // Next mode: these steps are the same as in toQuestionRequest. They reset the button
            // to submit mode before checking the count, so the button is back in submit mode even
            // when the limit toast is shown.
            if (haveAnswer) {//已经答题了

                QuestionRequest questionRequest1 = new QuestionRequest();
                questionRequest1.setDifficulty(difficulty);
                questionRequest1.setGroupId(this.groupId);
                BaseRequest baseRequest1 = RequestBuider.buiderBaserequest(this, questionRequest1);
                ResponseUtil.asynResult(OneQuestionAnswerActivity.this, questionWareHouseApi.getQuestionWareHouse(baseRequest1), questionWareHouseResponse -> {

                    totalQuestionNum = questionWareHouseResponse.getTotalQuestionNum();
                    totalQuestion.setText("今日剩余可答题数:" + totalQuestionNum);
                    haveAnswer = false;
                    next.setText("提交");
                    if (totalQuestionNum > 0) {
                        questionModel = questionWareHouseResponse.getMatchQuestion();
                        // closeNum is reset only when a new question actually arrives.
                        closeNum = 1;
                        oneQuestionAnswerFragment = OneQuestionAnswerFragment.newInstance(questionModel);
                        FragmentTranscationUtil.replaceFragment(OneQuestionAnswerActivity.this, R.id.question_content, oneQuestionAnswerFragment);
                    } else {
                        ToastUtils.showToast(OneQuestionAnswerActivity.this, "今日答题数量已上限");
                    }
                });

            } else {
                // The checks run in this order: the question is not loaded yet, then no answer has
                // been picked; only when both pass is anything sent.
                if (questionModel == null) {
                    ToastUtils.showToast(OneQuestionAnswerActivity.this, "请稍等,题目正在加载中");
                } else if (StringUtils.isEmpty(questionModel.getUserAnswer())) {
                    ToastUtils.showToast(OneQuestionAnswerActivity.this, "还未答题");
                } else {
                    // The button switches to next mode before the submit response arrives, so a
                    // second press in the meantime goes down the fetch path rather than
                    // resubmitting.
                    haveAnswer = true;
                    next.setText("下一题");
                    SubmitQuestionRequest submitQuestionRequest = new SubmitQuestionRequest();
                    submitQuestionRequest.setQuestionId(questionModel.getId());
                    submitQuestionRequest.setUserAnswer(questionModel.getUserAnswer());
                    BaseRequest baseRequest1 = RequestBuider.buiderBaserequest(this, submitQuestionRequest);
                    ResponseUtil.asynResult(OneQuestionAnswerActivity.this, questionWareHouseApi.submitQuestionWareHouse(baseRequest1), submitQuestionWareHouseResponse -> {
                        // The first callback loads the next question. The second callback returns
                        // the button to submit mode for the same question, which is how that
                        // question can be submitted again with a lower closeNum.
                        new QuestionResultPopup(OneQuestionAnswerActivity.this, rewardAdHandler, submitQuestionWareHouseResponse,
                                closeNum, () -> {
                            toQuestionRequest();
                        }, () -> {
                            haveAnswer = false;
                            next.setText("提交");
                        }).showPopupWindow();
                        closeNum--;
                    });
                }
            }
        });


    }

    /**
     * Fetches the next question for the same group and difficulty. It updates the remaining-count
     * label, puts the button back in submit mode and, if any questions remain, replaces the
     * fragment and resets closeNum to 1.
     */
    private void toQuestionRequest() {
        QuestionRequest questionRequest1 = new QuestionRequest();
        questionRequest1.setDifficulty(difficulty);
        questionRequest1.setGroupId(this.groupId);
        BaseRequest baseRequest1 = RequestBuider.buiderBaserequest(this, questionRequest1);
        ResponseUtil.asynResult(OneQuestionAnswerActivity.this, questionWareHouseApi.getQuestionWareHouse(baseRequest1), questionWareHouseResponse -> {

            totalQuestionNum = questionWareHouseResponse.getTotalQuestionNum();
            totalQuestion.setText("今日剩余可答题数:" + totalQuestionNum);
            haveAnswer = false;
            next.setText("提交");
            if (totalQuestionNum > 0) {
                questionModel = questionWareHouseResponse.getMatchQuestion();
                closeNum = 1;
                oneQuestionAnswerFragment = OneQuestionAnswerFragment.newInstance(questionModel);
                FragmentTranscationUtil.replaceFragment(OneQuestionAnswerActivity.this, R.id.question_content, oneQuestionAnswerFragment);
            } else {
                ToastUtils.showToast(OneQuestionAnswerActivity.this, "今日答题数量已上限");
            }
        });
    }

    /**
     * 按下键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity. The method returns false for every key, so the event is
        // reported as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * 播放音乐
     */
    private void playingmusic(int type) {
        // The type code is passed as the "type" extra; each call starts or re-delivers to the same
        // service.
        Intent intent = new Intent(OneQuestionAnswerActivity.this, MatchMusicServices.class);
        intent.putExtra("type", type);
        startService(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the type sent is the stored "music" value, not the type 2 sent from
        // onCreate.
        playingmusic(musicConfigPreferences.getInt("music", 1));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Type 3 is sent whenever the activity leaves the foreground.
        playingmusic(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment is null if no question was ever shown, for example when the daily limit was
        // already reached.
        if (null != oneQuestionAnswerFragment) {
            oneQuestionAnswerFragment.onDestroy();
        }
    }
}
