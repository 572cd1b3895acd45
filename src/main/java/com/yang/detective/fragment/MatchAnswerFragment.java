/*
 * Shows one match question passed in through the arguments. The web view shows its HTML body, and
 * the screen also shows its title, who wrote it, and any answer already stored in the model. A red
 * or white mark shows whether that answer is right or wrong, when the model carries that flag.
 * Tapping the open button builds a choice popup (type 0) or a fill-in popup (type 1), both using
 * the same RewardAdHandler. The popup callback writes the new answer back into the same
 * MatchQuestionModel and refreshes the answer label. onCreateView reads the model from the
 * arguments and uses it straight away, so the fragment has to be built through newInstance.
 */
package com.yang.detective.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yang.detective.R;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.model.MatchQuestionModel;
import com.yang.detective.customview.CornersWebView;
import com.yang.detective.list.model.QuestionListData;
import com.yang.detective.popup.AnswerQuestionPopup;
import com.yang.detective.popup.SelectQuestionPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class MatchAnswerFragment extends Fragment {
    /**
     * Bundle key that newInstance writes the model under and onCreateView reads it back from.
     */
    private static final String mmatchQuestionModel = "matchQuestionModel";
    private static final String mrewardAdHandler = "rewardAdHandler";

    private CornersWebView cornersWebView;
    private TextView title;
    private TextView questionAnswer;
    private Button openQuestionPopo;
    /**
     * Shared by the setup code and both popup callbacks; the callbacks change its user answer in
     * place.
     */
    private MatchQuestionModel matchQuestionModel;
    private TextView questionCorrect;
    /**
     * Created lazily in onCreateView, handed to whichever popup is opened, and released in
     * onDestroy.
     */
    private RewardAdHandler rewardAdHandler;

    /**
     * Holds only the latest popup; each tap on the open button builds a new one and replaces this
     * reference.
     */
    private SelectQuestionPopup selectPopup;
    private AnswerQuestionPopup answerPopup;
    private TextView authorUser;


    /**
     * Storing the model as Serializable in the arguments lets the system rebuild the fragment with
     * it later.
     */
    public static MatchAnswerFragment newInstance(MatchQuestionModel matchQuestionModel) {
        MatchAnswerFragment fragment = new MatchAnswerFragment();
        Bundle args = new Bundle();
        args.putSerializable(mmatchQuestionModel, matchQuestionModel);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_answer_match, container, false);
        cornersWebView = view.findViewById(R.id.content);
        title = view.findViewById(R.id.title);
        questionAnswer = view.findViewById(R.id.question_answer);//用户的答案
        openQuestionPopo = view.findViewById(R.id.open_question_popo);
        questionCorrect = view.findViewById(R.id.question_correct);
        if (getArguments() != null) {
            matchQuestionModel = (MatchQuestionModel) getArguments().getSerializable(mmatchQuestionModel);
        }
        authorUser = view.findViewById(R.id.author_user);//出题人
        // With no author object, the anonymous credit text is shown instead of a user number.
        if (matchQuestionModel.getAuthorUser() != null) {
            authorUser.setText("感谢本题由编号:" + matchQuestionModel.getAuthorUser().getUserNo() + "的网友提供");
        } else {
            authorUser.setText("感谢本题由匿名的网友提供");
        }
        // Fields outlive the view, so if onCreateView runs again for a recreated view, the
        // existing handler is kept rather than a second one being made.
        if (rewardAdHandler == null) {
            rewardAdHandler = new RewardAdHandler(getActivity());
        }
        // Set before loading, so the page is drawn on this colour rather than the WebView's
        // default white.
        cornersWebView.setBackgroundColor(Color.parseColor("#282553"));
        // Without JavaScript the script appended below would not run, and images and paragraph
        // text would keep the content's own styling.
        cornersWebView.getSettings().setJavaScriptEnabled(true);//支持js
        // The script is appended after the content so it runs once those elements exist. It
        // stretches every img to 100% width with auto height to fit the view, and turns every p's
        // text white.
        cornersWebView.loadDataWithBaseURL(null, matchQuestionModel.getContent() +
                "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
                "for(var i = 0; i<imgs.length; i++){" +
                "imgs[i].style.width = '100%';" +
                "imgs[i].style.height = 'auto';}" +
                "var ps = document.getElementsByTagName('p');" +
                "for(var i = 0; i<ps.length; i++){" +
                "ps[i].style.color = '#FFFFFF';}" +
                "</script>", "text/html", "UTF-8", null);
        title.setText(matchQuestionModel.getTitle());
        // Type 0 is a choice question and type 1 is fill-in; any other type shows no answer, and
        // the open button does nothing for it.
        if (matchQuestionModel.getType() == 0) {
            //选择题 显示用户选择的内容的前6个字符
            if (matchQuestionModel.getUserAnswer() != null && matchQuestionModel.getUserAnswer().length() > 0) {
                //用户答案保存的是选项的key
                String key = matchQuestionModel.getUserAnswer();
                // The stored answer is the option key as a decimal string. For example, "2" is
                // parsed to 2 and looked up in the options map; a non-numeric string makes
                // Integer.valueOf throw NumberFormatException.
                Map<Integer, String> questions = matchQuestionModel.getQuestions();
                String s = questions.get(Integer.valueOf(key));
                // Labels longer than six characters are cut, so "ABCDEFGH" shows as "ABCDEF...";
                // six or fewer are shown whole.
                if (s.length() > 6) {
                    questionAnswer.setText("您的答案:" + s.substring(0, 6) + "...");
                } else {
                    questionAnswer.setText("您的答案:" + s);
                }
                // A null correct flag means the answer has not been judged; the mark stays hidden
                // and the text colour is left as it is.
                if (matchQuestionModel.getCorrect() != null) {
                    //更新是否是正确答案
                    if (!matchQuestionModel.getCorrect()) {
                        // Colour for a wrong answer; the correct branch resets it to white, so a
                        // reused label does not keep the red colour.
                        questionAnswer.setTextColor(Color.parseColor("#d81e06"));
                        questionCorrect.setText("(错误)");
                    } else {
                        questionAnswer.setTextColor(Color.parseColor("#ffffff"));
                        questionCorrect.setText("(正确)");
                    }
                    questionCorrect.setVisibility(View.VISIBLE);
                }
                questionAnswer.setVisibility(View.VISIBLE);
            }
        } else if (matchQuestionModel.getType() == 1) {
            // Fill-in answers hold the typed text itself, so it is truncated directly, with no
            // option lookup.
            if (matchQuestionModel.getUserAnswer() != null && matchQuestionModel.getUserAnswer().length() > 0) {
                if (matchQuestionModel.getUserAnswer().length() > 6) {
                    questionAnswer.setText("您的答案:" + matchQuestionModel.getUserAnswer().substring(0, 6) + "...");
                } else {
                    questionAnswer.setText("您的答案:" + matchQuestionModel.getUserAnswer());
                }
                if (matchQuestionModel.getCorrect() != null) {
                    if (!matchQuestionModel.getCorrect()) {
                        questionAnswer.setTextColor(Color.parseColor("#d81e06"));
                        questionCorrect.setText("(错误)");
                    } else {
                        questionAnswer.setTextColor(Color.parseColor("#ffffff"));
                        questionCorrect.setText("(正确)");
                    } //更新是否是正确答案
                    questionCorrect.setVisibility(View.VISIBLE);
                }
                questionAnswer.setVisibility(View.VISIBLE);
            }
        }
        // The listener reads the type again at tap time and uses the root view captured here as
        // the popup anchor.
        openQuestionPopo.setOnClickListener(v -> {
            if (matchQuestionModel.getType() == 0) {
                List<QuestionListData> questionListDatas = new ArrayList<>();
                Map<Integer, String> questions = matchQuestionModel.getQuestions();
                // Options appear in whatever order the map's key set yields; each entry keeps its
                // map key as the id that the popup returns.
                for (Integer key : questions.keySet()) {
                    QuestionListData questionListData = new QuestionListData();
                    String s = questions.get(key);
                    questionListData.setId(key);
                    questionListData.setQuestionText(s);
                    questionListDatas.add(questionListData);
                }
                //选择题
                selectPopup = new SelectQuestionPopup(getActivity(), rewardAdHandler, false, questionListDatas, matchQuestionModel.getPrompt(), "", (key, answer) -> {
                    // Stored as the option key string, the same form the setup code above parses,
                    // so a view rebuilt later shows the option text. The shown label uses the
                    // option text the popup passes back.
                    matchQuestionModel.setUserAnswer("" + String.valueOf(key));
                    if (answer.length() > 6) {
                        questionAnswer.setText("您的答案:" + answer.substring(0, 6) + "...");
                    } else {
                        questionAnswer.setText("您的答案:" + answer);
                    }
                    questionAnswer.setVisibility(View.VISIBLE);
                });
                // Places the popup against the bottom side of the anchor view.
                selectPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM);
                selectPopup.setBackground(null);
                selectPopup.showPopupWindow(view);
            } else if (matchQuestionModel.getType() == 1) {
                //填空题
                answerPopup = new AnswerQuestionPopup(getActivity(), rewardAdHandler, matchQuestionModel.getPrompt(), false, "", (key, answer) -> {
                    // Fill-in answers are stored as the raw typed text; the key argument is not
                    // used here.
                    matchQuestionModel.setUserAnswer(answer);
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
                answerPopup.showPopupWindow(view);
            }

        });
        return view;
    }


    /**
     * The handler is released in onDestroy rather than onDestroyView, matching its creation only
     * once per fragment instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardAdHandler != null) {
            rewardAdHandler.onDestroy();
        }
    }
}
