/*
 * Runs a match quiz. It starts the match on the server, resumes a stopwatch from the time already
 * used, and pages through one answer fragment per question with a counter such as "2/5". The
 * button moves forward through the pages. On the last page it opens a confirmation popup whose
 * action submits all answers at once and shows the graded result. The back icon reopens the match
 * screen for the same match id.
 */
package com.yang.detective;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.MatchInfoApi;
import com.yang.detective.api.model.MatchQuestionModel;
import com.yang.detective.api.model.MatchUserDetailsDTO;
import com.yang.detective.api.request.MatchInfoRequest;
import com.yang.detective.api.request.SubmitUserAnswerRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.MatchQuestionResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.fragment.MatchAnswerFragment;
import com.yang.detective.popup.ConfirmUsbmitAnswerPopup;
import com.yang.detective.popup.MatchAnswerResultDialog;
import com.yang.detective.stack_page_view.BaseOverlayPageAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AnswerMatchActivity extends BaseActivity{
    private ImageView back;
    private Button nextBut;
    private TextView questionIndex;
    private ViewPager viewPage;
    /**
     * Read from the "matchId" extra, with -1 when it is absent. The same id is used to start the
     * match, submit answers and return to the match screen.
     */
    private Long matchId;
    private Chronometer chronmeter;
    private MatchInfoApi matchInfoApi = Api.getDefault().create(MatchInfoApi.class);
    /**
     * This stays null until the start request succeeds, and the button handler returns early while
     * it is null.
     */
    private List<MatchQuestionModel> questions;
    private MatchAnswerResultDialog matchAnswerResultDialog;
    private RewardAdHandler rewardAdHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GMMediationAdSdk.requestPermissionIfNecessary(this);
        setContentView (R.layout.activity_answer_match);
        back = findViewById(R.id.back);
        nextBut = findViewById(R.id.next);
        questionIndex =findViewById(R.id.question_index);
        GMMediationAdSdk.requestPermissionIfNecessary(this);
        rewardAdHandler = new RewardAdHandler(this);
        this.matchId = getIntent().getLongExtra("matchId",-1);
        chronmeter = findViewById(R.id.chronmeter);
        back.setOnClickListener( v->{
            // Back does not just pop this screen. It starts MatchActivity with the same id and
            // then finishes.
            Intent intent = new Intent(this,MatchActivity.class);
            intent.putExtra("matchId",matchId);
            startActivity(intent);
            finish();
        } );
        viewPage = findViewById(R.id.view_page);
        MatchInfoRequest matchInfoRequest = new MatchInfoRequest ();
        matchInfoRequest.setId(matchId);
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, matchInfoRequest);
        Call<BaseResponse<MatchQuestionResponse>> matchQuestionResponseCall = matchInfoApi.startMatch(baseRequest);
        // The list is filled in the response callback and handed to the adapter there.
        List<Fragment> list = new ArrayList<>();
        ResponseUtil.asynResult(this, matchQuestionResponseCall, (response)->{
            // The base is moved back by the server's used time, treated as seconds and converted
            // to milliseconds, so the stopwatch continues instead of restarting. With useTime 45
            // it starts at 00:45 and counts up.
            chronmeter.setBase (SystemClock.elapsedRealtime()-response.getUseTime ()*1000L);
            chronmeter.start ();
            this.questions = response.getMatchQuestions();
            // A single question never triggers a page change, so the submit label is set here.
            if(this.questions.size() ==1){
                nextBut.setText("提交");
            }
            for (MatchQuestionModel question:this.questions){
                list.add(MatchAnswerFragment.newInstance(question));
            }
            questionIndex.setText("1/" + this.questions.size());
            BaseOverlayPageAdapter adapter = new BaseOverlayPageAdapter (getSupportFragmentManager(),this, list);
            viewPage.setAdapter(adapter);
            // The listener is attached only after the questions load, so its reads of the question
            // count never see null.
            viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    //更新题号和按钮文字
                    questionIndex.setText((position + 1) + "/" + AnswerMatchActivity.this.questions.size());
                    // With 5 questions, position 4 gives 5 >= 5 and shows the submit label.
                    // Positions 0 to 3 show the next-question label.
                    if (position+1 >= AnswerMatchActivity.this.questions.size()) {
                        nextBut.setText("提交");
                    }else {
                        nextBut.setText("下一题");
                    }
                }
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        });
        nextBut.setOnClickListener(v->{
            if (AnswerMatchActivity.this.questions == null) {
                return;
            }
            int currentItem = viewPage.getCurrentItem();
            if (currentItem+1 >= AnswerMatchActivity.this.questions.size()) {
                // The popup's flag is always false on this screen. Confirming the popup runs the
                // submit lambda.
                new ConfirmUsbmitAnswerPopup(this, rewardAdHandler,false, ()->{
                    SubmitUserAnswerRequest submitUserAnswerRequest = new SubmitUserAnswerRequest ();
                    submitUserAnswerRequest.setMatchId(matchId);
                    List<MatchUserDetailsDTO> userDetails = new ArrayList<>();
                    // Every question goes into the request in page order, answered or not.
                    for (MatchQuestionModel question: this.questions) {
                        MatchUserDetailsDTO matchUserDetailsDTO = new MatchUserDetailsDTO();
                        matchUserDetailsDTO.setQuestionId(question.getId());
                        matchUserDetailsDTO.setUserAnswer(question.getUserAnswer());
                        userDetails.add(matchUserDetailsDTO);
                    }
                    submitUserAnswerRequest.setMatchUserDetails(userDetails);
                    BaseRequest baseRequest1 = RequestBuider.buiderBaserequest(this, submitUserAnswerRequest);
                    ResponseUtil.asynResult(this, matchInfoApi.submitUserAnswer(baseRequest1),(response)->{
                        // The result dialog is stored in a field rather than kept only as a local
                        // variable.
                        matchAnswerResultDialog= new  MatchAnswerResultDialog(this,response);
                        matchAnswerResultDialog.showPopupWindow();
                    });
                })
                        .showPopupWindow();
            }else {
                // Moving one page forward fires onPageSelected, which updates the counter and the
                // label.
                viewPage.setCurrentItem(viewPage.getCurrentItem()+1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reward-ad handler when it was created.
        if(rewardAdHandler != null){
            rewardAdHandler.onDestroy();
        }
    }
}
