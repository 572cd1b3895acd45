/*
 * Shows one question as a card: its HTML body in a web view, the title, a contributor credit, the
 * user's current answer with its graded state, and like and share actions. newInstance stores the
 * question in the arguments, and onCreateView reads it back and wires every view. Tapping the
 * answer button opens a choice popup for type 0 or a free-text popup for type 1. Both popups
 * receive the shared reward ad handler and write the chosen answer back into the same model that
 * drives the display. onDestroy releases that handler.
 */
package com.yang.detective.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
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
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.callback.AnsweCallBack;
import com.yang.detective.customview.CornersWebView;
import com.yang.detective.list.model.QuestionListData;
import com.yang.detective.popup.AnswerQuestionPopup;
import com.yang.detective.popup.SelectQuestionPopup;
import com.yang.detective.popup.ShareWxPopup;
import com.yang.detective.utils.ToastUtil;
import com.yang.detective.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class CardAnswerFragment extends Fragment {
    private View view;
    private CornersWebView webView;
    private SelectQuestionPopup selectPopup;
    private AnswerQuestionPopup answerPopup;
    //问题对象
    private QuestionModel mquestionModel;
    private TextView questinTitle;
    private TextView questionAnswer;
    private TextView questionCorrect;
    private TextView authorUser;
    private LinearLayout questionCard;
    private LinearLayout questionLike;
    private LinearLayout share_linear;
    private RewardAdHandler mrewardAdHandler;


    private static final String questionModel = "questionModel";
    //用户分享api
    private UserShareApi userShareApi = Api.getDefault().create(UserShareApi.class);
    //题库api
    private QuestionWareHouseApi questionWareHouseApi = Api.getDefault().create(QuestionWareHouseApi.class);

    /**
     * The bundle survives fragment re-creation. Callers should use this method, because
     * onCreateView reads the model without a null check.
     */
    public static CardAnswerFragment newInstance(QuestionModel model){
        CardAnswerFragment fragment = new CardAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(questionModel,model);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_answer_card,container,false);
        if(getArguments() != null){
            mquestionModel = (QuestionModel)getArguments().getSerializable(questionModel);
        }
        // The handler is kept across repeated onCreateView calls on the same instance. It is
        // passed to whichever popup opens and released in onDestroy.
        if (mrewardAdHandler == null) {
            mrewardAdHandler = new RewardAdHandler(getActivity());
        }

        //通过ID初始化组件
        questinTitle = view.findViewById(R.id.questin_title);
        webView = view.findViewById(R.id.content);
        questionCard = view.findViewById(R.id.question_card);
        authorUser = view.findViewById(R.id.author_user);
        questionAnswer = view.findViewById(R.id.question_answer);
        questionCorrect = view.findViewById(R.id.question_correct);
        questionLike = view.findViewById(R.id.question_like);
        share_linear = view.findViewById(R.id.share_linear);
        Button open_question_popo = view.findViewById(R.id.open_question_popo);
        //设置问题名称
        questinTitle.setText(mquestionModel.getTitle());
        //判断是否为作者提供
        if(mquestionModel.getAuthorUser() != null){
            // Credits the contributor's user number when the model has an author; otherwise it
            // shows an anonymous credit.
            authorUser.setText("感谢本题由编号:"+mquestionModel.getAuthorUser().getUserNo()+"的网友提供");
        }else{
            authorUser.setText("感谢本题由匿名的网友提供");
        }
        webView.setBackgroundColor(Color.parseColor("#282553"));
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#282553"));
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true); // 允许使用js脚本
        // The inline script runs after the content. It sizes every img to full width with auto
        // height and colours every p white; JavaScript is enabled just above so it executes.
        String preContent = mquestionModel.getContent() + "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
                "for(var i = 0; i<imgs.length; i++){" +
                "imgs[i].style.width = '100%';" +
                "imgs[i].style.height = 'auto';}" +
                "var ps = document.getElementsByTagName('p');" +
                "for(var i = 0; i<ps.length; i++){" +
                "ps[i].style.color = '#FFFFFF';}" +
                "</script>" ;
        webView.loadDataWithBaseURL(null, preContent, "text/html", "UTF-8", null);
        //提交答案到这里来
        AnsweCallBack answerListener = new AnsweCallBack() {
            @Override
            public void invok(Integer id, String text) {
                questionAnswer.setText("您的答案:"+text);
                questionAnswer.setVisibility(View.VISIBLE);
            }
        };
        //点击分享按钮调事件
        share_linear.setOnClickListener(t->{
            //生成分享请求
            WareHouseRequest request = new WareHouseRequest();
            // The share request carries only the question id. The server's response supplies the
            // id used in the shared link and the share image.
            request.setId(mquestionModel.getId());
            Call call = userShareApi.shareQuestion(RequestBuider.buiderBaserequest(getActivity(),request));
            // On success a ShareWxPopup opens. The callback handed to it calls shareWx with the
            // title, the difficulty star count, a link built from responseEntry's id, the share
            // image and App.api.
            ResponseUtil.asynResult(getActivity(), call, (ShareQuestionResponse responseEntry) -> {
                new ShareWxPopup(getActivity(),()->{
                    WXEntryActivity.shareWx(getActivity(),"我正在答题闯关中,请火速支援",
                            "挑战:"+mquestionModel.getTitle()+"难度:"+mquestionModel.getDifficulty()+"星",
                            "https://answer.example/answer/#/answer?id="+responseEntry.getId(),
                            responseEntry.getShareImage(), App.api);
                }).showPopupWindow();
            });
        });
        // The icon starts from getUserLike. The like request below sets the liked icon on success
        // and never switches it back.
        ImageView likeImg = questionLike.findViewById(R.id.like);
        //判断是否已经点过赞
        if(mquestionModel.getUserLike()){
            likeImg.setImageResource(R.mipmap.like_chick);
        }else{
            likeImg.setImageResource(R.mipmap.like);
        }
        //点击点赞按钮调事件
        questionLike.setOnClickListener(t->{
            FavoriteQuestionRequest request = new FavoriteQuestionRequest();
            request.setQuestionId(mquestionModel.getId());
            request.setType(1);
            Call call = questionWareHouseApi.favoriteQuestion(RequestBuider.buiderBaserequest(getActivity(),request));
            ResponseUtil.asynResult(getActivity(), call, responseEntry -> likeImg.setImageResource(R.mipmap.like_chick));
        });

        //根据答案设置弹窗
        if(mquestionModel.getType() == 0){
            if(mquestionModel.getUserAnswer() != null && mquestionModel.getUserAnswer().length() > 0){
                String answer =  mquestionModel.getQuestions().get(Integer.valueOf(mquestionModel.getUserAnswer()));
                // Answers longer than six characters are cut to six plus an ellipsis: "abcdefgh"
                // shows as "abcdef...", while a six-character answer shows whole.
                if(answer.length() > 6){
                    questionAnswer.setText("您的答案:"+answer.substring(0,6)+"...");
                }else{
                    questionAnswer.setText("您的答案:"+answer);
                }
                // A null correctness means not yet graded, so the label stays hidden and the
                // colour is untouched. False sets the wrong-answer colour and label, and true sets
                // #ffffff with the correct label.
                if(mquestionModel.getCorrect() != null){
                    if(!mquestionModel.getCorrect()){
                        questionAnswer.setTextColor(Color.parseColor("#d81e06"));
                        questionCorrect.setText("(错误)");
                    }else{
                        questionAnswer.setTextColor(Color.parseColor("#ffffff"));
                        questionCorrect.setText("(正确)");
                    }
                    questionCorrect.setVisibility(View.VISIBLE);
                }
                questionAnswer.setVisibility(View.VISIBLE);
            }
        }else if(mquestionModel.getType() == 1){
            if(mquestionModel.getUserAnswer() != null && mquestionModel.getUserAnswer().length() > 0){
                if(mquestionModel.getUserAnswer().length() > 6){
                    questionAnswer.setText("您的答案:"+mquestionModel.getUserAnswer().substring(0,6)+"...");
                }else{
                    questionAnswer.setText("您的答案:"+mquestionModel.getUserAnswer());
                }
                if(mquestionModel.getCorrect() != null){
                    if(!mquestionModel.getCorrect()){
                        questionAnswer.setTextColor(Color.parseColor("#d81e06"));
                        questionCorrect.setText("(错误)");
                    }else{
                        questionAnswer.setTextColor(Color.parseColor("#ffffff"));
                        questionCorrect.setText("(正确)");
                    }
                    questionCorrect.setVisibility(View.VISIBLE);
                }
                questionAnswer.setVisibility(View.VISIBLE);
            }
        }
        open_question_popo.setOnClickListener(t->{
            //判读答案是否正确
            if(mquestionModel.getCorrect() != null && mquestionModel.getCorrect()){
                ToastUtil.show("已有正确答案");
            }else{
                //判断是否是选择题
                if(mquestionModel.getType() == 0){
                    // Options are built in the map's keySet order, and each keeps its integer key
                    // as its id so the selection callback can store that key.
                    List<QuestionListData> datalist = new ArrayList<>();
                    Map<Integer,String>  questions = mquestionModel.getQuestions();
                    for(Integer key:questions.keySet()){
                        QuestionListData data = new QuestionListData();
                        String value = questions.get(key);
                        data.setId(key);
                        data.setQuestionText(value);
                        datalist.add(data);
                    }
                    // The callback stores the selected id as a string, the numeric-key form that
                    // the type 0 rendering above parses: for id 3 the stored answer becomes "3".
                    // The new answer is not graded here, so the correctness label is hidden and
                    // the colour reset to #ffffff.
                    selectPopup = new SelectQuestionPopup(getActivity(),mrewardAdHandler,true,datalist,mquestionModel.getPrompt(),mquestionModel.getAnswerExplain(),(id,text)->{
                        mquestionModel.setUserAnswer(""+String.valueOf(id));
                        if(text.length() > 6){
                            questionAnswer.setText("您的答案:"+text.substring(0,6)+"...");
                        }else{
                            questionAnswer.setText("您的答案:"+text);
                        }
                        questionAnswer.setTextColor(Color.parseColor("#ffffff"));
                        questionCorrect.setVisibility(View.GONE);
                        questionAnswer.setVisibility(View.VISIBLE);
                    });
                    // The popup anchors to the fragment's root view and aligns against that
                    // anchor's bottom side.
                    selectPopup
                            .setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
                    selectPopup.setBackground(null);
                    selectPopup.showPopupWindow(view);;
                }
                // This is a separate if rather than an else-if, and types other than 0 and 1 open
                // no popup.
                if(mquestionModel.getType() == 1){
                    // For free text the typed text itself becomes the stored answer, shown with
                    // the same six-character cut.
                    answerPopup = new AnswerQuestionPopup(getActivity(),mrewardAdHandler,mquestionModel.getPrompt(),true,mquestionModel.getAnswerExplain(),(id,text)->{
                        mquestionModel.setUserAnswer(text);
                        if(text.length() > 6){
                            questionAnswer.setText("您的答案:"+text.substring(0,6)+"...");
                        }else{
                            questionAnswer.setText("您的答案:"+text);
                        }
                        questionAnswer.setTextColor(Color.parseColor("#ffffff"));
                        questionCorrect.setVisibility(View.GONE);
                        questionAnswer.setVisibility(View.VISIBLE);
                    });
                    answerPopup
                            .setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
                    // Keyboard adaptation lets the popup shift when the soft keyboard opens for
                    // typing.
                    answerPopup.setKeyboardAdaptive(true);
                    answerPopup.setBackground(null);
                    answerPopup.showPopupWindow(view);
                }
            }
        });
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the reward handler that the popups were also given. It is null only when the
        // view was never created.
        if (mrewardAdHandler != null) {
            mrewardAdHandler.onDestroy();
        }
    }
}
