/*
 * Shows one bounty-hall question as a timed challenge, using the id from the launching intent. The
 * question is fetched with challengeQuestion, and only on success are the author header, HTML
 * body, countdown, answer popups and submit handler wired up; on error the activity finishes. The
 * praise, collect and tip rows are wired at once because they need only the id; each sends its own
 * request and sets its icon from the result. The answer popups write the chosen answer into the
 * shared question model, and submit reads it from there, so submit sends whatever was stored last.
 */
package com.yang.detective;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yang.detective.ads.handler.BannerBottomAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.BountyHallApi;
import com.yang.detective.api.BountyHallCollectApi;
import com.yang.detective.api.model.BountyHallQuestionModel;
import com.yang.detective.api.model.UserModel;
import com.yang.detective.api.request.BountyHallCollectRequest;
import com.yang.detective.api.request.BountyHallPraiseRequest;
import com.yang.detective.api.request.BountyHallQuestionRequest;
import com.yang.detective.api.request.SubmitBountyHallQuestionRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.CornersWebView;
import com.yang.detective.list.model.QuestionListData;
import com.yang.detective.popup.BountyHallAnswerQuestionPopup;
import com.yang.detective.popup.BountyHallQuestionResultPopup;
import com.yang.detective.popup.BountyHallSelectQuestionPopup;
import com.yang.detective.popup.common.DoubleConfirmPopup;
import com.yang.detective.popup.common.PromptPopup;
import com.yang.detective.utils.StringUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

/**
 * 处理悬赏答题
 */
public class BountyHallAnswerActivity extends BaseActivity {
    private ImageView avatar;
    private ImageView back;
    private ImageView overflow;
    private ImageView praise_image;
    private ImageView collect_image;
    private ImageView maryane_image;
    private LinearLayout maryane_linear;
    private LinearLayout praise_linear;
    private LinearLayout collect_linear;
    private LinearLayout one_question;
    private Chronometer chronmeter;
    private CornersWebView cornersWebView;
    private TextView nick_name;
    private TextView user_sign_text;
    private TextView title;
    private TextView questionAnswer;
    private Button open_question_popo;
    private Button submit;

    private FrameLayout banner_bottom_container;
    private BannerBottomAdHandler bannerBottomAdHandler;

    /**
     * Both proxies come from the default client when the activity is constructed; every handler
     * below issues its call through one of them.
     */
    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);
    private BountyHallCollectApi bountyHallCollectApi = Api.getDefault().create(BountyHallCollectApi.class);

    /**
     * Null until challengeQuestion succeeds; every handler that reads it is registered inside that
     * success callback, so none can run before it is set.
     */
    private BountyHallQuestionModel bountyHallQuestionModel;
    /**
     * Both popups are rebuilt on each press of the answer button: type 0 questions use
     * selectPopup, type 1 use answerPopup.
     */
    private BountyHallSelectQuestionPopup selectPopup;
    private BountyHallAnswerQuestionPopup answerPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Defaults to -1 when the extra is absent, and that value is still sent as the question id
        // by every request below.
        final long bountyHallId = intent.getLongExtra("bountyHallId", -1);
        setContentView(R.layout.activity_bounty_hall_answer);
        avatar = (ImageView) findViewById(R.id.avatar);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(v -> BountyHallAnswerActivity.this.onBackPressed());
        overflow = findViewById(R.id.overflow);
        praise_image = (ImageView) findViewById(R.id.praise_image);
        collect_image = (ImageView) findViewById(R.id.collect_image);
        maryane_image = (ImageView) findViewById(R.id.maryane_image);
        maryane_linear = (LinearLayout) findViewById(R.id.maryane_linear);
        // The tip flow asks for confirmation first. The row is made unclickable while the request
        // runs, so a second tap cannot send a second tip. On success its listener is removed and
        // the selected icon shown. On error it becomes clickable again.
        maryane_linear.setOnClickListener(v -> {
            //打赏弹窗
            new DoubleConfirmPopup(BountyHallAnswerActivity.this,"是否打赏5侦探币", () -> {
                maryane_linear.setClickable(false);
                BountyHallPraiseRequest maryaneRequest = new BountyHallPraiseRequest();
                maryaneRequest.setQuestionId(bountyHallId);
                BaseRequest baseRequest = RequestBuider.buiderBaserequest(BountyHallAnswerActivity.this, maryaneRequest);
                ResponseUtil.asynResult(BountyHallAnswerActivity.this, bountyHallApi.maryane(baseRequest), response -> {
                    maryane_linear.setOnClickListener(null);
                    maryane_image.setImageResource(R.mipmap.maryane_select);
                }, error -> {
                    maryane_linear.setClickable(true);
                });
            }).showPopupWindow();
        });

        praise_linear = (LinearLayout) findViewById(R.id.praise_linear);
        // The server decides the praise toggle: the response's isPraise picks the icon, so the
        // image follows the server state instead of flipping locally.
        praise_linear.setOnClickListener(v -> {
            BountyHallPraiseRequest praiseRequest = new BountyHallPraiseRequest();
            praiseRequest.setQuestionId(bountyHallId);
            BaseRequest baseRequest = RequestBuider.buiderBaserequest(BountyHallAnswerActivity.this, praiseRequest);
            ResponseUtil.asynResult(BountyHallAnswerActivity.this, bountyHallApi.updatePraise(baseRequest), response -> {
                if (response.isPraise()) {
                    praise_image.setImageResource(R.mipmap.praise_select);
                } else {
                    praise_image.setImageResource(R.mipmap.praise);
                }
            });
        });
        collect_linear = (LinearLayout) findViewById(R.id.collect_linear);
        // addOrRemove toggles the collect on the server, and isCollect in the response chooses the
        // icon, mirroring the praise handler.
        collect_linear.setOnClickListener(v -> {
            BountyHallCollectRequest collectRequest = new BountyHallCollectRequest();
            collectRequest.setQuestionId(bountyHallId);
            BaseRequest baseRequest = RequestBuider.buiderBaserequest(BountyHallAnswerActivity.this, collectRequest);
            ResponseUtil.asynResult(BountyHallAnswerActivity.this, bountyHallCollectApi.addOrRemove(baseRequest), response -> {
                if (response.isCollect()) {
                    collect_image.setImageResource(R.mipmap.collect_select);
                } else {
                    collect_image.setImageResource(R.mipmap.collect);
                }
            });
        });
        nick_name = (TextView) findViewById(R.id.nick_name);
        user_sign_text = (TextView) findViewById(R.id.user_sign_text);

        // Built here with the intent's id but sent only after the views and the banner ad are set
        // up.
        BountyHallQuestionRequest questionRequest = new BountyHallQuestionRequest();
        questionRequest.setId(bountyHallId);
        cornersWebView = (CornersWebView) findViewById(R.id.content);
        title = (TextView) findViewById(R.id.title);
        questionAnswer = (TextView) findViewById(R.id.question_answer);
        open_question_popo = findViewById(R.id.open_question_popo);
        one_question = (LinearLayout) findViewById(R.id.one_question);
        chronmeter = (Chronometer) findViewById(R.id.chronmeter);

        banner_bottom_container=findViewById(R.id.banner_bottom_container);
        submit = findViewById(R.id.submit);

        bannerBottomAdHandler=new BannerBottomAdHandler(this);

        cornersWebView.setBackgroundColor(Color.parseColor("#282553"));
        // Needed because the HTML loaded later carries an inline script that restyles its images
        // and paragraphs.
        cornersWebView.getSettings().setJavaScriptEnabled(true);

        bannerBottomAdHandler.setBannerContainer(banner_bottom_container);
        bannerBottomAdHandler.downloadShowAd();

        BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, questionRequest);
        // Everything that depends on the question is set up in this success callback; the error
        // branch closes the screen instead of leaving it half filled.
        ResponseUtil.asynResult(this, bountyHallApi.challengeQuestion(baseRequest), response -> {

            final UserModel userModel = response.getUserModel();

            // The report screen gets the question author's nickname, number and id in a bundle
            // under the key report, with type 1; until this response arrives, overflow has no
            // listener.
            overflow.setOnClickListener(view -> {
                Intent intent1 = new Intent(BountyHallAnswerActivity.this, ReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("nickname", userModel.getNickname());
                bundle.putString("userno", userModel.getUserNo());
                bundle.putLong("userId", userModel.getId());
                bundle.putInt("type", 1);
                intent1.putExtra("report", bundle);
                startActivity(intent1);
            });

            // Avatar, nickname and signature overwrite the layout only when non-empty. The avatar
            // is center-cropped, given 8 px rounded corners and requested at 16 by 16 px.
            if (StringUtils.isNotEmpty(userModel.getAvatar())) {
                Glide.with(this).load(userModel.getAvatar()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8))).override(16, 16).into(avatar);
            }

            if (StringUtils.isNotEmpty(userModel.getNickname())) {
                nick_name.setText(userModel.getNickname());
            }

            if (StringUtils.isNotEmpty(userModel.getUserSign())) {
                user_sign_text.setText(userModel.getUserSign());
            }

            bountyHallQuestionModel = response.getBountyHallQuestionModel();

            new PromptPopup(this,"答题倒计时开始,请在规定时间内做出回答").showPopupWindow();

            // The base is set in the future: now plus limitTime seconds. With limitTime 90 the
            // base lies 90000 ms ahead, so the tick listener sees a shrinking remainder and its
            // own text replaces the chronometer's count-up display.
            chronmeter.setBase(SystemClock.elapsedRealtime() + bountyHallQuestionModel.getLimitTime() * 1000L);
            chronmeter.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Remaining milliseconds, e.g. 65000 is shown as 01分05秒 by format. At zero or
                    // below the count stops, and both the answer button and submit become
                    // unclickable. An answer already stored stays in the model.
                    long timer = chronometer.getBase() - SystemClock.elapsedRealtime();
                    if (timer <= 0) {
                        // 时间到，禁止继续答题
                        chronometer.stop();
                        chronometer.setText("答题时间结束");
                        open_question_popo.setClickable(false);
                        submit.setClickable(false);
                    } else {
                        chronometer.setText(format(timer));
                    }
                }
            });
            chronmeter.start();

            // Initial collect, praise and tip icons come from the loaded model; an already tipped
            // question also loses its tip listener, as a successful tip does.
            if(bountyHallQuestionModel.isCollect()){
                collect_image.setImageResource(R.mipmap.collect_select);
            }else {
                collect_image.setImageResource(R.mipmap.collect);
            }

            if(bountyHallQuestionModel.isPraise()){
                praise_image.setImageResource(R.mipmap.praise_select);
            }else {
                praise_image.setImageResource(R.mipmap.praise);
            }

            if(bountyHallQuestionModel.isMaryane()){
                maryane_linear.setOnClickListener(null);
                maryane_image.setImageResource(R.mipmap.maryane_select);
            }else {
                maryane_image.setImageResource(R.mipmap.maryane);
            }

            // Loaded as HTML with no base URL, followed by an appended script that stretches every
            // img to full width with auto height and colours every p white. The white text is set
            // because the WebView background is dark.
            cornersWebView.loadDataWithBaseURL(null, bountyHallQuestionModel.getContent() + "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}" +
                    "var ps = document.getElementsByTagName('p');for(var i = 0; i<ps.length; i++){ps[i].style.color = '#FFFFFF';}</script>", "text/html", "UTF-8", null);
            title.setText(bountyHallQuestionModel.getTitle());

            open_question_popo.setOnClickListener(view -> {
                // Type 0 is multiple choice: the questions map from option id to text becomes list
                // rows in the map's key-set order. A type other than 0 or 1 makes this button do
                // nothing.
                if (bountyHallQuestionModel.getType() == 0) {
                    ArrayList<QuestionListData> list = new ArrayList<>();
                    Map<Integer, String> questions = bountyHallQuestionModel.getQuestions();
                    Set<Integer> strings = questions.keySet();
                    for (Integer string : strings) {
                        QuestionListData questionListData = new QuestionListData();
                        String s = questions.get(string);
                        questionListData.setId(string);
                        questionListData.setQuestionText(s);
                        list.add(questionListData);
                    }
                    // For type 0 the callback stores the option id, turned into a string, as the
                    // answer, while the label shows the option text.
                    selectPopup = new BountyHallSelectQuestionPopup(this, list, bountyHallQuestionModel.getId(), bountyHallQuestionModel.getPromptTickets(), bountyHallQuestionModel.getPrompt(), bountyHallQuestionModel.getAnswerExplain(), 3,bountyHallQuestionModel.isHaveBuyPrompt(), (answerId, answer) -> {
                        bountyHallQuestionModel.setUserAnswer(answerId + "");
                        // Labels cut long answers to six characters plus an ellipsis: a
                        // seven-character answer shows its first six then ..., and six or fewer
                        // show in full.
                        if (answer.length() > 6) {
                            questionAnswer.setText("您的答案:" + answer.substring(0, 6) + "...");
                        } else {
                            questionAnswer.setText("您的答案:" + answer);
                        }
                        questionAnswer.setVisibility(View.VISIBLE);
                    });
                    selectPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
                    selectPopup.setBackground(null);
                    selectPopup.showPopupWindow(open_question_popo);
                } else if (bountyHallQuestionModel.getType() == 1) {
                    // Type 1 is free text, so the callback stores the typed answer itself and
                    // ignores its id argument.
                    answerPopup = new BountyHallAnswerQuestionPopup(this, bountyHallQuestionModel.getId(), bountyHallQuestionModel.getPromptTickets(), bountyHallQuestionModel.getPrompt(), bountyHallQuestionModel.getAnswerExplain(), 3,bountyHallQuestionModel.isHaveBuyPrompt(), (answerId, answer) -> {
                        bountyHallQuestionModel.setUserAnswer(answer);
                        if (answer.length() > 6) {
                            questionAnswer.setText("您的答案:" + answer.substring(0, 6) + "...");
                        } else {
                            questionAnswer.setText("您的答案:" + answer);
                        }
                        questionAnswer.setVisibility(View.VISIBLE);
                    });
                    answerPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
                    answerPopup.setBackground(null);
                    // Lets the popup move when the soft keyboard opens for typing the answer.
                    answerPopup.setKeyboardAdaptive(true);
                    answerPopup.showPopupWindow(open_question_popo);
                }
            });

            submit.setOnClickListener(view -> {
                // Disabled before sending and not re-enabled in this handler, so one submission is
                // sent per screen. It carries whatever answer the popups last stored in the model.
                submit.setClickable(false);
                SubmitBountyHallQuestionRequest submitBountyHallQuestionRequest = new SubmitBountyHallQuestionRequest();
                submitBountyHallQuestionRequest.setId(bountyHallQuestionModel.getId());
                submitBountyHallQuestionRequest.setUserAnswer(bountyHallQuestionModel.getUserAnswer());
                BaseRequest baseRequest2 = RequestBuider.buiderBaserequest(BountyHallAnswerActivity.this, submitBountyHallQuestionRequest);
                ResponseUtil.asynResult(this, bountyHallApi.submitBountyHallQuestion(baseRequest2), response1 -> {
                    // The submit response goes straight to the result popup, which displays it.
                    BountyHallQuestionResultPopup resultPopup = new BountyHallQuestionResultPopup(BountyHallAnswerActivity.this, response1);
                    resultPopup.showPopupWindow();
                });
            });
        }, error -> {
            BountyHallAnswerActivity.this.finish();
        });
    }

    /**
     * Splits milliseconds into whole minutes and leftover whole seconds, padding each to two
     * digits. E.g. 125400 ms gives minute 2 and second 5, so 02分05秒. Minutes are not capped, so
     * 100 minutes prints 100分.
     */
    private String format(long timer) {
        long minute = timer / (1000 * 60);
        String minuteT = minute > 9 ? minute + "" : "0" + minute;
        long second = timer % (1000 * 60) / 1000;
        String secondt = second > 9 ? second + "" : "0" + second;
        return minuteT + "分" + secondt + "秒";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onBackPressed like the back arrow; the method returns false for every
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BountyHallAnswerActivity.this.onBackPressed();
        }
        return false;
    }
}
