/*
 * Shows one question under a countdown and collects the user's answer to it. The question arrives
 * as a serialized argument through newInstance and is read back in onCreateView. Its HTML content
 * is loaded into a web view, and a chronometer counts down from five minutes per difficulty level.
 * The chronometer disables the answer button when time runs out. Listeners on the share and
 * favorite areas send requests about the question, and the answer button opens a choice or fill-in
 * popup depending on the question type. The picked answer is written back into the same
 * QuestionModel and shown in a shortened label.
 */
package com.yang.detective.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yang.detective.App;
import com.yang.detective.R;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.QuestionWareHouseApi;
import com.yang.detective.api.UserShareApi;
import com.yang.detective.api.model.QuestionModel;
import com.yang.detective.api.request.FavoriteQuestionRequest;
import com.yang.detective.api.request.WareHouseRequest;
import com.yang.detective.api.response.ShareQuestionResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.CornersWebView;
import com.yang.detective.list.model.QuestionListData;
import com.yang.detective.popup.AnswerQuestionPopup;
import com.yang.detective.popup.SelectQuestionPopup;
import com.yang.detective.popup.ShareWxPopup;
import com.yang.detective.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class LimitTimeOneQuestionAnswerFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the question and onCreateView reads it back.
     */
    private static final String mquestionModel = "questionModel";
    private UserShareApi userShareApi = Api.getDefault().create(UserShareApi.class);
    private QuestionWareHouseApi questionWareHouseApi = Api.getDefault().create(QuestionWareHouseApi.class);

    private TextView totalQuestion;
    private TextView title;
    private TextView authorUser;
    private CornersWebView cornersWebView;
    private Chronometer chronmeter;
    private QuestionModel questionModel;
    private LinearLayout share_linear;
    private LinearLayout  questionLike;
    private SelectQuestionPopup selectPopup;
    private AnswerQuestionPopup answerPopup;
    private Button openQuestionPopo;
    private LinearLayout one_question;
    private TextView questionAnswer;
    /**
     * Created in onCreateView and passed to both answer popups; onDestroy releases it.
     */
    private RewardAdHandler rewardAdHandler;

    /**
     * The model is passed as a Serializable argument, so the fragment can be recreated from its
     * Bundle.
     */
    public static LimitTimeOneQuestionAnswerFragment newInstance(QuestionModel questionModel) {
        LimitTimeOneQuestionAnswerFragment fragment = new LimitTimeOneQuestionAnswerFragment();
        Bundle args = new Bundle();
        args.putSerializable(mquestionModel, questionModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_limit_time_one_question_answer,container, false);
        if (getArguments() != null) {
            this.questionModel = (QuestionModel) getArguments().getSerializable(mquestionModel);
        }
        rewardAdHandler = new RewardAdHandler(getActivity());
        cornersWebView = view.findViewById(R.id.content);
        chronmeter = view.findViewById(R.id.chronmeter);
        title = view.findViewById(R.id.title);
        authorUser = view.findViewById(R.id.author_user);
        questionLike = view.findViewById(R.id.question_like);
        share_linear = view.findViewById(R.id.share_linear);
        totalQuestion = view.findViewById(R.id.total_question);
        questionAnswer = view.findViewById(R.id.question_answer);
        openQuestionPopo = view.findViewById(R.id.open_question_popo);
        one_question = view.findViewById(R.id.one_question);
        // The author line falls back to the anonymous wording when the question has no author
        // user.
        if(questionModel.getAuthorUser()!=null){
            authorUser.setText("感谢本题由编号:"+questionModel.getAuthorUser().getUserNo()+"的网友提供");
        }else{
            authorUser.setText("感谢本题由匿名的网友提供");
        }

        cornersWebView.setBackgroundColor(Color.parseColor("#282553"));
        if(questionModel.getDifficulty()!=null){
            // The base is set in the future, so the tick listener can count down to it. Difficulty
            // 2 gives a base of now + 1000*60*5*2 = 600000 ms, which is ten minutes; a null
            // difficulty gets a single five-minute span.
            chronmeter.setBase(SystemClock.elapsedRealtime()+1000*60*5*questionModel.getDifficulty());
        }else{
            chronmeter.setBase(SystemClock.elapsedRealtime()+1000*60*5);
        }
        //计时器
        chronmeter.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Milliseconds left until the base. Once this reaches zero or below, the timer
                // stops for good and the answer button stops taking clicks.
                long time = chronometer.getBase() - SystemClock.elapsedRealtime();
                if (time <=0) {
                    chronometer.stop();
                    chronometer.setText("答题时间结束");
                    openQuestionPopo.setClickable(false);
                } else {
                    // For example, 125000 ms left is shown as "02分05秒".
                    chronometer.setText(format(time));
                }
            }
        });
        chronmeter.start();
        cornersWebView.getSettings().setJavaScriptEnabled(true);
        // The appended script stretches every image to full width with automatic height, and
        // colors every paragraph's text, so the content reads against the background color set
        // above. JavaScript has to be enabled first for this script to run.
        cornersWebView.loadDataWithBaseURL(null, questionModel.getContent()+"<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}var ps = document.getElementsByTagName('p');for(var i = 0; i<ps.length; i++){ps[i].style.color = '#FFFFFF';}</script>", "text/html", "UTF-8",null);
        title.setText(questionModel.getTitle());

        // The share request sends only the question id. The popup appears only after the server
        // answers, and the shared link is built from the id in that response together with its
        // share image.
        share_linear.setOnClickListener(v -> {
            WareHouseRequest wareHouseRequest =new WareHouseRequest();
            wareHouseRequest.setId(questionModel.getId());
            Call<BaseResponse<ShareQuestionResponse>> call = userShareApi.shareQuestion(RequestBuider.buiderBaserequest(getActivity(),wareHouseRequest));
            ResponseUtil.asynResult(getActivity(),call, response -> {
                ShareWxPopup shareWxPopup = new ShareWxPopup(getActivity(), () ->{
                    WXEntryActivity.shareWx(getActivity(),
                            "我正在一战到底答题中,请火速支援",
                            "挑战:" + questionModel.getTitle() + "难度:"+ questionModel.getDifficulty()+"星",
                            "https://answer.example/answer/#/answer?id="+response.getId(),
                            response.getShareImage(),
                            App.api);
                });
                shareWxPopup.showPopupWindow();
            });
        });
        // 收藏题目
        ImageView likeIcon = questionLike.findViewById(R.id.like);
        // The icon starts from the model's like flag. A click sends a favorite request with type 1
        // and switches the icon to the liked image once the call succeeds.
        if(questionModel.getUserLike()){
            likeIcon.setImageResource(R.mipmap.like_chick);
        }else{
            likeIcon.setImageResource(R.mipmap.like);
        }
        questionLike.setOnClickListener(v -> {
            FavoriteQuestionRequest favoriteQuestionWebRequest = new FavoriteQuestionRequest();
            favoriteQuestionWebRequest.setQuestionId(questionModel.getId());
            favoriteQuestionWebRequest.setType(1);
            Call<BaseResponse<Void>> call = questionWareHouseApi.favoriteQuestion(RequestBuider.buiderBaserequest(getActivity(),favoriteQuestionWebRequest));
            ResponseUtil.asynResult(getActivity(),call, response -> {
                likeIcon.setImageResource(R.mipmap.like_chick);
            });
        });

        // Only types 0 and 1 are handled; a question of any other type opens nothing when clicked.
        openQuestionPopo.setOnClickListener(v -> {
            // 选择题
            if(questionModel.getType()==0){
                // Each map entry becomes one option: the key is its id and the value its text, in
                // the map's key-set order.
                List<QuestionListData> questionListDataList = new ArrayList<>();
                Map<Integer, String> currentQuestion = questionModel.getQuestions();
                for (Integer key : currentQuestion.keySet()) {
                    QuestionListData questionListData = new QuestionListData();
                    String val=currentQuestion.get(key);
                    questionListData.setId(key);
                    questionListData.setQuestionText(val);
                    questionListDataList.add(questionListData);
                }
                selectPopup = new SelectQuestionPopup(getActivity(), rewardAdHandler,true, questionListDataList,questionModel.getPrompt(),questionModel.getAnswerExplain(),(no,value)->{
                    // For a choice question the stored answer is the option number as a string,
                    // while the label shows the option text.
                    questionModel.setUserAnswer(no+"");
                    // Text longer than six characters is cut to its first six plus "...", so
                    // "abcdefgh" shows as "abcdef...".
                    if(value.length()>6){
                        questionAnswer.setText("您的答案:"+value.substring(0,6)+"...");
                    }else{
                        questionAnswer.setText("您的答案:"+value);
                    }
                    questionAnswer.setVisibility(View.VISIBLE);
                });
                selectPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,Gravity.BOTTOM)
                        .setBackground(null);
                // Both popups are anchored under the one_question view, aligned to its bottom
                // side.
                selectPopup.showPopupWindow(one_question);
            }
            // 填空题
            else if(questionModel.getType()==1){
                answerPopup = new AnswerQuestionPopup(getActivity(),  rewardAdHandler,questionModel.getPrompt(),true, questionModel.getAnswerExplain(),(no,value)->{
                    // For a fill-in question the stored answer is the typed text itself.
                    questionModel.setUserAnswer(value);
                    if(value.length()>6){
                        questionAnswer.setText("您的答案:"+value.substring(0,6)+"...");
                    }else{
                        questionAnswer.setText("您的答案:"+value);
                    }
                    questionAnswer.setVisibility(View.VISIBLE);
                });
                // Keyboard adaptation is turned on so the popup can move clear of the soft
                // keyboard while the user types.
                answerPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,Gravity.BOTTOM)
                        .setBackground(null).setKeyboardAdaptive(true);
                answerPopup.showPopupWindow(one_question);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(rewardAdHandler!=null){
            rewardAdHandler.onDestroy();
        }
    }

    /**
     * Splits the remaining time into days, hours, minutes and seconds by subtracting the larger
     * units, but returns only minutes and seconds. Each is padded to two digits when it is below
     * 10.
     */
    private String format(long millisecond) {
        long day = millisecond / (24 * 60 * 60 * 1000);
        long hour = (millisecond / (60 * 60 * 1000) - day * 24);
        long min = ((millisecond / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (millisecond / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        return (min > 9 ? min + "" : "0" + min)
                + "分"
                + (s > 9 ? s + "" : "0" + s) + "秒";
    }
}
