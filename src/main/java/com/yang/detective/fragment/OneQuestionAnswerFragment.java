/*
 * Shows one practice question passed in through the arguments. The screen shows its HTML body,
 * title, author credit, difficulty stars, a like icon and any answer already stored. The like
 * button sends a favorite request to the server and switches the icon to liked when the
 * asynchronous result comes back. The open button builds a choice popup (type 0) or a fill-in
 * popup (type 1) anchored to the question container. Unlike the match screen, it passes true plus
 * the question's answer explanation to these popups and shows no right or wrong mark. Popup
 * callbacks write the new answer into the shared QuestionModel and refresh the label. onCreateView
 * uses the model from the arguments without a null check, so newInstance is the expected way to
 * create the fragment.
 */
package com.yang.detective.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yang.detective.R;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.QuestionWareHouseApi;
import com.yang.detective.api.model.QuestionModel;
import com.yang.detective.api.request.FavoriteQuestionRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.CornersWebView;
import com.yang.detective.list.model.QuestionListData;
import com.yang.detective.popup.AnswerQuestionPopup;
import com.yang.detective.popup.SelectQuestionPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class OneQuestionAnswerFragment extends Fragment {
    /**
     * 标题
     */
    private TextView title;

    /**
     * 问题
     */
    private CornersWebView cornersWebView;

    /**
     * Container used as the anchor that both popups are shown against.
     */
    private LinearLayout one_question;
    /**
     * 难度
     */
    private RatingBar difficulty_view;
    /**
     * Bundle key that newInstance writes the model under and onCreateView reads it back from.
     */
    private static final String mquestionModel = "questionModel";
    private static final String mrewardAdHandler = "rewardAdHandler";
    /**
     * 问题
     */
    private QuestionModel questionModel;
    private LinearLayout questionLike;
    /**
     * 开始答题进入答题弹出框
     */
    private Button openQuestionPopo;
    /**
     * 总共的问题几道
     */
    private TextView totalQuestion;
    /**
     * 用户的答案
     */
    private TextView questionAnswer;

    private SelectQuestionPopup selectPopup;
    private AnswerQuestionPopup answerPopup;
    /**
     * Created lazily in onCreateView, given to whichever popup opens, and released in onDestroy.
     */
    private RewardAdHandler rewardAdHandler;
    /**
     * Each fragment instance builds its own Retrofit service from the default Api client when it
     * is constructed.
     */
    private QuestionWareHouseApi questionWareHouseApi = Api.getDefault().create(QuestionWareHouseApi.class);
    private TextView authorUser;


    /**
     * The model goes into the arguments as Serializable so a recreated fragment gets the same
     * question back.
     */
    public static OneQuestionAnswerFragment newInstance(QuestionModel questionModel) {
        OneQuestionAnswerFragment fragment = new OneQuestionAnswerFragment();
        Bundle args = new Bundle();
        args.putSerializable(mquestionModel, questionModel);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_question_answer, container, false);
        if (getArguments() != null) {
            questionModel = (QuestionModel) getArguments().getSerializable(mquestionModel);
        }
        // Kept across view recreation because fields outlive the view, so only one handler exists
        // per fragment instance.
        if (rewardAdHandler == null) {
            rewardAdHandler = new RewardAdHandler(getActivity());
        }
        cornersWebView = view.findViewById(R.id.content);
        difficulty_view = view.findViewById(R.id.difficulty);
        title = view.findViewById(R.id.title);
        authorUser = view.findViewById(R.id.author_user);
        questionLike = view.findViewById(R.id.question_like);
        totalQuestion = view.findViewById(R.id.total_question);//总共的问题
        questionAnswer = view.findViewById(R.id.question_answer);//用户的答案
        openQuestionPopo = view.findViewById(R.id.open_question_popo);
        one_question = view.findViewById(R.id.one_question);
        // With no author object, the anonymous credit text is used instead of a user number.
        if (questionModel.getAuthorUser() != null) {
            authorUser.setText("感谢本题由编号:" + questionModel.getAuthorUser().getUserNo() + "的网友提供");
        } else {
            authorUser.setText("感谢本题由匿名的网友提供");
        }
        cornersWebView.setBackgroundColor(Color.parseColor("#282553"));
        // A null difficulty leaves the rating bar at whatever value the layout gives it.
        if (questionModel.getDifficulty() != null) {
            difficulty_view.setRating(questionModel.getDifficulty().intValue());
        }
        cornersWebView.getSettings().setJavaScriptEnabled(true);//支持js
        // The appended script runs after the content's elements exist. It makes every image full
        // width with auto height and every paragraph white; it depends on the JavaScript setting
        // enabled just above.
        cornersWebView.loadDataWithBaseURL(null, questionModel.getContent() +
                "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
                "for(var i = 0; i<imgs.length; i++){" +
                "imgs[i].style.width = '100%';" +
                "imgs[i].style.height = 'auto';}" +
                "var ps = document.getElementsByTagName('p');" +
                "for(var i = 0; i<ps.length; i++){" +
                "ps[i].style.color = '#FFFFFF';}" +
                "</script>", "text/html", "UTF-8", null);
        title.setText(questionModel.getTitle());
        ImageView likeimg = questionLike.findViewById(R.id.like);
        // The initial icon reflects the liked flag the model arrived with.
        if (questionModel.getUserLike()) {
            likeimg.setImageResource(R.mipmap.like_chick);
        } else {
            likeimg.setImageResource(R.mipmap.like);
        }
        // Each tap sends a new favorite request with type 1. This code only ever switches the icon
        // to the liked image, and only inside the asynchronous result callback.
        questionLike.setOnClickListener(v -> {
            FavoriteQuestionRequest favoriteQuestionRequest = new FavoriteQuestionRequest();
            favoriteQuestionRequest.setQuestionId(questionModel.getId());
            favoriteQuestionRequest.setType(1);
            // RequestBuider wraps the favorite payload together with the activity as the request
            // body.
            Call call = questionWareHouseApi.favoriteQuestion(RequestBuider.buiderBaserequest(getActivity(), favoriteQuestionRequest));
            ResponseUtil.asynResult(getActivity(), call, response -> {
                //点赞
                likeimg.setImageResource(R.mipmap.like_chick);
            });
        });
        // Type 0 is a choice question and type 1 is fill-in; other types show no stored answer,
        // and the open button does nothing for them.
        if (questionModel.getType() == 0) {
            //选择题 显示用户选择的内容的前6个字符
            if (questionModel.getUserAnswer() != null && questionModel.getUserAnswer().length() > 0) {
                //用户答案保存的是选项的key
                String key = questionModel.getUserAnswer();
                // The stored answer is the option key as a string. For example, "3" is parsed to 3
                // to fetch that option's text; a non-numeric value would make Integer.valueOf
                // throw NumberFormatException.
                Map<Integer, String> questions = questionModel.getQuestions();
                String s = questions.get(Integer.valueOf(key));
                // Long option text is cut to six characters plus "...", so "ABCDEFGH" becomes
                // "ABCDEF..."; six or fewer are shown whole.
                if (s.length() > 6) {
                    questionAnswer.setText("您的答案:" + s.substring(0, 6) + "...");
                } else {
                    questionAnswer.setText("您的答案:" + s);
                }
                questionAnswer.setVisibility(View.VISIBLE);
            }
        } else if (questionModel.getType() == 1) {
            if (questionModel.getUserAnswer() != null && questionModel.getUserAnswer().length() > 0) {
                // Fill-in answers store the typed text, so it is truncated directly, with no map
                // lookup.
                if (questionModel.getUserAnswer().length() > 6) {
                    questionAnswer.setText("您的答案:" + questionModel.getUserAnswer().substring(0, 6) + "...");
                } else {
                    questionAnswer.setText("您的答案:" + questionModel.getUserAnswer());
                }
                questionAnswer.setVisibility(View.VISIBLE);
            }
        }
        openQuestionPopo.setOnClickListener(v -> {
            if (questionModel.getType() == 0) {
                List<QuestionListData> questionListDatas = new ArrayList<>();
                Map<Integer, String> questions = questionModel.getQuestions();
                // The option list follows the map's key-set order, and each item keeps its map key
                // as the id the popup hands back.
                for (Integer key : questions.keySet()) {
                    QuestionListData questionListData = new QuestionListData();

                    String s = questions.get(key);
                    questionListData.setId(key);
                    questionListData.setQuestionText(s);
                    questionListDatas.add(questionListData);
                }
                //选择题
                selectPopup = new SelectQuestionPopup(getActivity(), rewardAdHandler, true, questionListDatas, questionModel.getPrompt(), questionModel.getAnswerExplain(), (key, answer) -> {
                    // Stores the key, not the text, keeping the form the setup code parses; the
                    // label shows the text the popup returns.
                    questionModel.setUserAnswer("" + String.valueOf(key));
                    if (answer.length() > 6) {
                        questionAnswer.setText("您的答案:" + answer.substring(0, 6) + "...");
                    } else {
                        questionAnswer.setText("您的答案:" + answer);
                    }
                    questionAnswer.setVisibility(View.VISIBLE);
                });
                selectPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
                selectPopup.setBackground(null);
                // Anchored to the question container rather than the root view, with the popup
                // placed against its bottom side.
                selectPopup.showPopupWindow(one_question);
            } else if (questionModel.getType() == 1) {
                //填空题
                answerPopup = new AnswerQuestionPopup(getActivity(), rewardAdHandler, questionModel.getPrompt(), true, questionModel.getAnswerExplain(), (key, answer) -> {
                    // Fill-in answers keep the raw typed text; the key argument goes unused here.
                    questionModel.setUserAnswer(answer);
                    if (answer.length() > 6) {
                        questionAnswer.setText("您的答案:" + answer.substring(0, 6) + "...");
                    } else {
                        questionAnswer.setText("您的答案:" + answer);
                    }
                    questionAnswer.setVisibility(View.VISIBLE);
                });
                answerPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
                answerPopup.setBackground(null);
                answerPopup.setKeyboardAdaptive(true);
                answerPopup.showPopupWindow(one_question);
            }

        });
        return view;
    }


    /**
     * Releasing in onDestroy, not onDestroyView, pairs with the handler being created only once
     * per fragment instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardAdHandler != null) {
            rewardAdHandler.onDestroy();
        }
    }
}
