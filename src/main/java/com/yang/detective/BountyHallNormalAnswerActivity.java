/*
 * Shows one bounty-hall question, fetched by the id passed in the intent, and lets the user tip,
 * praise, collect, answer and submit it. onCreate binds the views and wires the tip, praise and
 * collect rows at once, and each of them posts the same question id. Everything that depends on
 * the fetched question is set up only inside the normalQuestion success callback: the author
 * header, the banner ad, the HTML body, the starting icon states, the answer popups and submit. A
 * popup stores the chosen answer on the shared bountyHallQuestionModel through setUserAnswer, and
 * submit reads it back from there, so picking an answer has to come before a meaningful submit.
 */
package com.yang.detective;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import com.yang.detective.popup.BountyHallSelectQuestionPopup;
import com.yang.detective.popup.common.DoubleConfirmPopup;
import com.yang.detective.popup.common.PromptPopup;
import com.yang.detective.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 悬赏大厅回答问题
 */
public class BountyHallNormalAnswerActivity extends AppCompatActivity {

    /**
     * Service proxy created from Api.getDefault(). Its calls are handed to
     * ResponseUtil.asynResult, whose lambdas receive the parsed response or the error.
     */
    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);

    private BountyHallCollectApi bountyHallCollectApi = Api.getDefault().create(BountyHallCollectApi.class);

    private CornersWebView cornersWebView;

    private ImageView back;

    private LinearLayout questionLike;

    private TextView questionAnswer;

    private TextView title;

    private Button openQuestionPopo;

    private LinearLayout one_question;

    private ImageView overflow;

    private TextView nick_name;

    private TextView user_sign_text;

    private ImageView avatar;

    /**
     * Null until the normalQuestion response arrives. After that it holds the question and the
     * user's pending answer, which submit sends.
     */
    private BountyHallQuestionModel bountyHallQuestionModel;

    //选择题popwindow
    private BountyHallSelectQuestionPopup selectPopup;

    //简答题popwindow
    private BountyHallAnswerQuestionPopup answerPopup;

    private FrameLayout feed_container;

    private BannerBottomAdHandler bannerBottomAdHandler;

    private LinearLayout collect_linear;

    private LinearLayout praise_linear;

    private LinearLayout maryane_linear;

    private ImageView praise_image;

    private ImageView collect_image;

    private ImageView maryane_image;

    private Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bounty_hall_user_answer);
        // Id of the question to show. When the extra is missing, -1 is used and is still sent in
        // every request below.
        final long questionId = getIntent().getLongExtra("bountyHallId", -1);
        avatar = findViewById(R.id.avatar);
        nick_name = findViewById(R.id.nick_name);
        user_sign_text = findViewById(R.id.user_sign_text);
        collect_linear =findViewById(R.id.collect_linear);
        praise_linear = findViewById(R.id.praise_linear);
        maryane_linear = findViewById(R.id.maryane_linear);
        praise_image = praise_linear.findViewById(R.id.praise_image);
        collect_image = collect_linear.findViewById(R.id.collect_image);
        maryane_image = maryane_linear.findViewById(R.id.maryane_image);
        // Tipping asks for confirmation first. The row is made unclickable while the request runs
        // so a second tap cannot send another tip. It is made clickable again only on error, and
        // on success its listener is removed so further taps do nothing.
        maryane_linear.setOnClickListener((v) -> {
            new DoubleConfirmPopup(this,"是否打赏5侦探币",()->{
                maryane_linear.setClickable(false);
                BountyHallPraiseRequest request = new BountyHallPraiseRequest();
                request.setQuestionId(questionId);
                ResponseUtil.asynResult(this,
                        bountyHallApi.maryane(RequestBuider.buiderBaserequest(this,request)),(response)->{
                    maryane_linear.setOnClickListener(null);
                    maryane_image.setImageResource(R.mipmap.maryane_select);
                }, error -> {
                    maryane_linear.setClickable(true);
                });
            }).showPopupWindow();
        });
        // Praise is toggled on the server. The response's isPraise flag, not the current icon,
        // decides which icon is shown, so the icon follows the server state after each tap.
        praise_linear.setOnClickListener((v)->{
            BountyHallPraiseRequest request = new BountyHallPraiseRequest();
            request.setQuestionId(questionId);
            ResponseUtil.asynResult(this,
                    bountyHallApi.updatePraise(RequestBuider.buiderBaserequest(this,request)),(response)->{
                boolean t = response.isPraise();
                if(t==true) {
                    praise_image.setImageResource(R.mipmap.praise_select);
                }else{
                    praise_image.setImageResource(R.mipmap.praise);
                }
            });
        });
        // Collect works the same way as praise, using isCollect from the collect service's
        // response.
        collect_linear.setOnClickListener((v) -> {
            BountyHallCollectRequest request = new BountyHallCollectRequest();
            request.setQuestionId(questionId);
            ResponseUtil.asynResult(this,
                    bountyHallCollectApi.addOrRemove(RequestBuider.buiderBaserequest(this,request)),(response)->{
                boolean t = response.isCollect();
                if(t) {
                    collect_image.setImageResource(R.mipmap.collect_select);
                }else{
                    collect_image.setImageResource(R.mipmap.collect);
                }
            });
        });
        // The question request is built here but is only sent once all views are bound and the
        // WebView is configured.
        BountyHallQuestionRequest request = new BountyHallQuestionRequest();
        request.setId(questionId);
        cornersWebView = findViewById(R.id.content);
        title = findViewById(R.id.title);
        back = findViewById(R.id.back);
        back.setOnClickListener(view -> onBackPressed());
        questionLike = findViewById(R.id.question_like);
        //答题区域
        questionAnswer = findViewById(R.id.question_answer);
        openQuestionPopo = findViewById(R.id.open_question_popo);
        one_question = findViewById(R.id.one_question);
        overflow = findViewById(R.id.overflow);
        feed_container = findViewById(R.id.feed_container);
        submit = findViewById(R.id.submit);
        bannerBottomAdHandler = new BannerBottomAdHandler(this);
        // The injected script below forces paragraph text to white, so this dark background is
        // what keeps the question text readable.
        cornersWebView.setBackgroundColor(Color.parseColor("#282553"));
        WebSettings webSettings = cornersWebView.getSettings();
        // JavaScript must be enabled for the script appended to the question content to run.
        webSettings.setJavaScriptEnabled(true);
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, request);
        // The overflow, open-popup and submit listeners are attached only inside this success
        // callback. Until the fetch succeeds, tapping those views does nothing.
        ResponseUtil.asynResult(BountyHallNormalAnswerActivity.this, bountyHallApi.normalQuestion(baseRequest), (response) -> {
            UserModel userModel = response.getUserModel();
            // The report screen receives the author's nickname, user number and id in a Bundle
            // stored under the key "report", together with type 1.
            overflow.setOnClickListener(view -> {
                Intent intent = new Intent(BountyHallNormalAnswerActivity.this, ReportActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("nickname", userModel.getNickname());
                mBundle.putString("userno", userModel.getUserNo());
                mBundle.putLong("userId", userModel.getId());
                mBundle.putInt("type", 1);
                intent.putExtra("report", mBundle);
                startActivity(intent);
            });
            // Each author field is applied only when it is non-empty, otherwise the layout's
            // default stays. The avatar is centre-cropped, rounded with radius 8 and requested at
            // 16x16.
            if (StringUtils.isNotEmpty(userModel.getAvatar())) {
                Glide.with(BountyHallNormalAnswerActivity.this).load(userModel.getAvatar())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8))).override(16, 16).into(avatar);
            }
            if (StringUtils.isNotEmpty(userModel.getNickname())) {
                nick_name.setText(userModel.getNickname());
            }
            if (StringUtils.isNotEmpty(userModel.getUserSign())) {
                user_sign_text.setText(userModel.getUserSign());
            }
            // The banner ad is attached and loaded only after the question has loaded.
            bannerBottomAdHandler.setBannerContainer(feed_container);
            bannerBottomAdHandler.downloadShowAd();

            bountyHallQuestionModel = response.getBountyHallQuestionModel();
            //题目正文部分显示
            String all = bountyHallQuestionModel.getContent() + "<script type=\"text/javascript\">" +
                    "var imgs = document.getElementsByTagName('img');" +
                    "for(var i = 0; i<imgs.length; i++){" +
                    "imgs[i].style.width = '100%';" +
                    "imgs[i].style.height = 'auto';" +
                    "}" +
                    "var ps = document.getElementsByTagName('p');" +
                    "for(var i = 0; i<ps.length; i++){" +
                    "ps[i].style.color = '#FFFFFF';" +
                    "}" +
                    "</script>";
            // Loaded with a null base URL and UTF-8 encoding, so non-ASCII text in the content is
            // decoded as UTF-8.
            cornersWebView.loadDataWithBaseURL(null,
                    all, "text/html", "UTF-8", null);
            title.setText(bountyHallQuestionModel.getTitle());
            // Starting icons come from the flags in the response. If a tip was already given, the
            // tip listener is removed here, the same as after a successful tip.
            if(bountyHallQuestionModel.isCollect()) {
                collect_image.setImageResource(R.mipmap.collect_select);
            }else{
                collect_image.setImageResource(R.mipmap.collect);
            }
            if(bountyHallQuestionModel.isPraise()) {
                praise_image.setImageResource(R.mipmap.praise_select);
            }else{
                praise_image.setImageResource(R.mipmap.praise);
            }
            if(bountyHallQuestionModel.isMaryane()) {
                maryane_linear.setOnClickListener(null);
                maryane_image.setImageResource(R.mipmap.maryane_select);
            }else{
                maryane_image.setImageResource(R.mipmap.maryane);
            }
            //答题部分显示
            openQuestionPopo.setOnClickListener(view -> {
                // 00 and 01 are octal literals equal to 0 and 1. Type 0 opens the multiple-choice
                // popup, type 1 opens the short-answer popup, and any other type makes the button
                // do nothing.
                if (bountyHallQuestionModel.getType() == 00) {
                    // Each map entry becomes a list row, with the key as the option id and the
                    // value as its text. Row order follows the map's key iteration order.
                    List<QuestionListData> questionList = new ArrayList<>();
                    Map<Integer, String> map = bountyHallQuestionModel.getQuestions();
                    for (Integer answerId : map.keySet()) {
                        QuestionListData data = new QuestionListData();
                        String value = map.get(answerId);
                        data.setId(answerId);
                        data.setQuestionText(value);
                        questionList.add(data);
                    }
                    // Besides the option list, the popup gets the question id, the
                    // getPromptTickets value, the prompt, the explanation, the constant 4 and
                    // whether a prompt was already bought. The lambda receives the picked option.
                    selectPopup = new BountyHallSelectQuestionPopup(this,
                            questionList, bountyHallQuestionModel.getId(),
                            bountyHallQuestionModel.getPromptTickets(),
                            bountyHallQuestionModel.getPrompt(),
                            bountyHallQuestionModel.getAnswerExplain(),
                            4, bountyHallQuestionModel.isHaveBuyPrompt(),
                            (Integer answerId, String answerText) -> {
                                // For a choice question the stored answer is the option id as text
                                // (id 3 becomes "3"), while the label shows the option text.
                                bountyHallQuestionModel.setUserAnswer("" + String.valueOf(answerId));
                                // Text longer than 6 characters is cut to its first 6 plus "...",
                                // so "abcdefgh" shows as 您的答案:abcdef... while "abc" shows in full.
                                if (answerText.length() > 6) {
                                    questionAnswer.setText("您的答案:" + answerText.substring(0, 6) + "...");
                                } else {
                                    questionAnswer.setText("您的答案:" + answerText);
                                }
                                questionAnswer.setVisibility(View.VISIBLE);
                            });
                    // The popup is aligned to the bottom side of the open button, and its default
                    // background is removed.
                    selectPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
                    selectPopup.setBackground(null);
                    selectPopup.showPopupWindow(openQuestionPopo);
                } else if (bountyHallQuestionModel.getType() == 01) {
                    answerPopup = new BountyHallAnswerQuestionPopup(this,
                            bountyHallQuestionModel.getId(),
                            bountyHallQuestionModel.getPromptTickets(),
                            bountyHallQuestionModel.getPrompt(),
                            bountyHallQuestionModel.getAnswerExplain(),
                            4, bountyHallQuestionModel.isHaveBuyPrompt(),
                            (Integer answerId, String answerText) -> {
                        // For a short-answer question, the typed text itself is stored as the
                        // answer.
                        bountyHallQuestionModel.setUserAnswer(answerText);
                        if (answerText.length() > 6) {
                            questionAnswer.setText("您的答案:" + answerText.substring(0, 6) + "...");
                        } else {
                            questionAnswer.setText("您的答案:" + answerText);
                        }
                        questionAnswer.setVisibility(View.VISIBLE);
                    });
                    answerPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
                    answerPopup.setBackground(null);
                    // Lets the popup adjust when the soft keyboard opens for typing.
                    answerPopup.setKeyboardAdaptive(true);
                    answerPopup.showPopupWindow(openQuestionPopo);

                }
            });
            //提交题目
            submit.setOnClickListener((view)->{
                // Sends whatever answer is stored on the model. If no popup choice was made, this
                // is the userAnswer value that came with the response.
                SubmitBountyHallQuestionRequest submitRequest = new SubmitBountyHallQuestionRequest();
                submitRequest.setId(bountyHallQuestionModel.getId());
                submitRequest.setUserAnswer(bountyHallQuestionModel.getUserAnswer());
                // The button is disabled while the request runs. It is re-enabled after a wrong
                // answer or an error so the user can try again, but stays disabled after a correct
                // answer.
                submit.setClickable(false);
                BaseRequest submitBaseRequest = RequestBuider.buiderBaserequest(this, submitRequest);
                ResponseUtil.asynResult(this, bountyHallApi.submitBountyHallQuestion(submitBaseRequest),(submitResponse)->{
                    if(submitResponse.getCorrect()) {
                        PromptPopup popup = new PromptPopup(this,"回答正确");
                        popup.showPopupWindow();
                    }else{
                        PromptPopup popup = new PromptPopup(this,"回答错误");
                        popup.showPopupWindow();
                        submit.setClickable(true);
                    }
                },(error)->{
                    submit.setClickable(true);
                });
            });
        });
    }

}
