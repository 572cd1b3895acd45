/*
 * Shows the full details of one question: its HTML body in a web view, the title, answer, hint and
 * explanation, and a banner ad. newInstance packs the question and a reward flag into the
 * arguments. onCreateView unpacks them, builds the ad handlers once and fills every view from the
 * model. When the flag is set, it leaves the hint and explanation behind lock icons that a reward
 * ad callback removes. onDestroy releases the reward ad handler.
 */
package com.yang.detective.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yang.detective.R;
import com.yang.detective.ads.handler.BannerAdHandler;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.QuestionWareHouseApi;
import com.yang.detective.api.model.QuestionModel;
import com.yang.detective.customview.CornersWebView;

public class CardAnswerDetailsFragment extends Fragment {
    private View view;
    private CornersWebView webView;
    //问题对象
    private QuestionModel mquestionModel;
    private TextView questinTitle;
    private TextView questionAnswer;
    private TextView questionPrompt;
    private ImageView promptLock;
    private ImageView answerLock;
    private TextView questionAnswerText;
    private static final String questionModel = "questionModel";
    private static final String answerReward = "answerReward";
    /**
     * Read from the arguments: false shows the hint and explanation at once, while true keeps them
     * behind the lock icons.
     */
    private Boolean mAnswerReward = false;
    //广告条对象
    private FrameLayout bannerContainer;
    private BannerAdHandler bannerAdHandler;

    private RewardAdHandler mrewardAdHandler;
    //题库api
    private QuestionWareHouseApi questionWareHouseApi = Api.getDefault().create(QuestionWareHouseApi.class);
    /**
     * The bundle survives fragment re-creation, so the model and flag go into it under the two
     * static keys; the model must be Serializable for putSerializable.
     */
    public static CardAnswerDetailsFragment newInstance(QuestionModel model, Boolean b){
        CardAnswerDetailsFragment fragment = new CardAnswerDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(questionModel,model);
        bundle.putBoolean(answerReward,b);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_answer_card_details,container,false);
        // Without arguments mquestionModel stays null and the getContent call below throws, so
        // instances should come from newInstance.
        if(getArguments() != null){
            mquestionModel = (QuestionModel)getArguments().getSerializable(questionModel);
            mAnswerReward = getArguments().getBoolean(answerReward);
        }
        // onCreateView can run again on the same instance after its view is destroyed; this check
        // keeps the handlers built the first time, and both are created together in this branch.
        if (mrewardAdHandler == null) {
            mrewardAdHandler = new RewardAdHandler(getActivity());
            bannerAdHandler = new BannerAdHandler(getActivity());
        }
        //通过ID初始化组件
        webView = view.findViewById(R.id.content);
        webView.setBackgroundColor(Color.parseColor("#282553"));
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#282553"));
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true); // 允许使用js脚本
        // The appended script runs after the content markup. It stretches every img to full width
        // with auto height and colours every p white. JavaScript is enabled just above so that the
        // script executes.
        String preContent = mquestionModel.getContent() + "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
                "for(var i = 0; i<imgs.length; i++){" +
                "imgs[i].style.width = '100%';" +
                "imgs[i].style.height = 'auto';}" +
                "var ps = document.getElementsByTagName('p');" +
                "for(var i = 0; i<ps.length; i++){" +
                "ps[i].style.color = '#FFFFFF';}" +
                "</script>" ;
        // With a null base URL the WebView loads the data against about:blank.
        webView.loadDataWithBaseURL(null, preContent, "text/html", "UTF-8", null);

        //题目名称
        questinTitle = view.findViewById(R.id.questin_title);
        //广告条容器
        bannerContainer = view.findViewById(R.id.banner_container);
        questionAnswer = view.findViewById(R.id.question_answer);
        // The scrolling movement method together with the three-line cap lets long text scroll
        // inside the TextView instead of expanding it.
        questionAnswer.setMovementMethod(ScrollingMovementMethod.getInstance());
        questionAnswer.setMaxLines(3);
        answerLock = view.findViewById(R.id.answer_lock);
        promptLock = view.findViewById(R.id.prompt_lock);
        questionAnswerText = view.findViewById(R.id.question_answer_text);
        questionPrompt = view.findViewById(R.id.question_prompt);

        //设置题目名称
        questinTitle.setText(mquestionModel.getTitle());
        //加载广告条
        bannerAdHandler.setBannerContainer(bannerContainer);
        bannerAdHandler.downloadShowAd();

        // For type 0 the answer is a numeric key into the questions map, so the shown text is the
        // option stored under that key: an answer of "2" shows the option at key 2. A non-numeric
        // answer makes Integer.valueOf throw NumberFormatException. Type 1 holds the answer text
        // itself, and any other type leaves the answer view as inflated.
        if(mquestionModel.getType() == 0){
            String answer =  mquestionModel.getQuestions().get(Integer.valueOf(mquestionModel.getAnswer()));
            questionAnswer.setText(answer);
        }else if (mquestionModel.getType() == 1){
            questionAnswer.setText(mquestionModel.getAnswer());
        }
        questionPrompt.setText(mquestionModel.getPrompt());
        questionPrompt.setMovementMethod(ScrollingMovementMethod.getInstance());
        questionPrompt.setMaxLines(3);

        questionAnswerText.setText(mquestionModel.getAnswerExplain());
        questionAnswerText.setMaxLines(3);
        questionAnswerText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // When the flag is true this block is skipped and visibility stays as inflated; the lock
        // listeners below then reveal each part.
        if(!mAnswerReward){
            answerLock.setVisibility(View.INVISIBLE);
            questionAnswerText.setVisibility(View.VISIBLE);
            promptLock.setVisibility(View.INVISIBLE);
            questionPrompt.setVisibility(View.VISIBLE);
        }

        // Each lock hides itself and shows its text only inside the reward ad callback, so the
        // reveal happens only when loadAdWithCallback invokes that callback.
        answerLock.setOnClickListener(t->{
            mrewardAdHandler.loadAdWithCallback(() -> {
                answerLock.setVisibility(View.INVISIBLE);
                questionAnswerText.setVisibility(View.VISIBLE);
            });
        });
        promptLock.setOnClickListener(t->{
            mrewardAdHandler.loadAdWithCallback(() -> {
                promptLock.setVisibility(View.INVISIBLE);
                questionPrompt.setVisibility(View.VISIBLE);
            });
        });



        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment that is destroyed before onCreateView ever built the
        // handler.
        if (mrewardAdHandler != null) {
            mrewardAdHandler.onDestroy();
        }
    }
}
