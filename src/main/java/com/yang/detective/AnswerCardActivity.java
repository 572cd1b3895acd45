/*
 * Runs one chapter's quiz. It fetches the chapter's questions, builds one page per question in a
 * ViewPager, and lets the user step through them with a single button that turns into a submit or
 * close action on the last page. The chapter status passed by the caller picks the mode: status 3
 * shows detail pages and closes, and any other status shows answer pages and submits all answers
 * in one request. Reward flags are worked out once in onCreate from stored thresholds, while a
 * banner ad, a reward-ad handler and a background-music service run alongside the quiz.
 */
package com.yang.detective;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.yang.detective.ads.handler.BannerBottomAdHandler;
import com.yang.detective.ads.handler.RewardAdHandler;
import com.yang.detective.api.Api;
import com.yang.detective.api.ChapterApi;
import com.yang.detective.api.model.ChapterUserDetailsDTO;
import com.yang.detective.api.model.QuestionModel;
import com.yang.detective.api.request.ChapterRequest;
import com.yang.detective.api.request.SubmitChapterUserAnswerRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.fragment.CardAnswerDetailsFragment;
import com.yang.detective.fragment.CardAnswerFragment;
import com.yang.detective.popup.AnswerResultDialog;
import com.yang.detective.popup.ConfirmUsbmitAnswerPopup;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.stack_page_view.BaseOverlayPageAdapter;
import com.yang.detective.utils.StringUtils;
import com.yang.detective.utils.UpdataAPPProgressBar;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardActivity extends BaseActivity {
    private FrameLayout nextBut;
    private ViewPager viewPage;
    private ImageView back;
    private TextView nextButText;
    private ChapterApi chapterApi = Api.getDefault().create(ChapterApi.class);
    private long chapterId;
    private int chapterStatus;
    /**
     * This stays null until the question request succeeds, and the next button checks for null
     * before using it.
     */
    private List<QuestionModel> chapterQuestionModels;
    private UpdataAPPProgressBar updataAPPProgressBar;
    private SharedPreferences musicConfigPreferences;
    private SharedPreferencesHelper appConfig;
    /**
     * This is set in onCreate when the chapter id is past the configured submit threshold.
     * Combined with haveAnswer, it is handed to the submit confirmation popup.
     */
    private Boolean submitReward=false;
    private Boolean answerReward=false;
    /**
     * This becomes true as soon as any loaded question already carries a non-empty user answer.
     */
    private Boolean haveAnswer = false;
    private FrameLayout banner_bottom_container;
    private BannerBottomAdHandler bannerBottomAdHandler;
    private RewardAdHandler rewardAdHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_card);
        nextBut = findViewById(R.id.next);
        nextButText = findViewById(R.id.next_but_text);
        back = findViewById(R.id.back);
        banner_bottom_container = (FrameLayout) findViewById(R.id.banner_bottom_container);
        bannerBottomAdHandler = new BannerBottomAdHandler(this);
        bannerBottomAdHandler.setBannerContainer(banner_bottom_container);
        bannerBottomAdHandler.downloadShowAd();
        appConfig = new SharedPreferencesHelper(this, "app_config");
        GMMediationAdSdk.requestPermissionIfNecessary(this);
        rewardAdHandler = new RewardAdHandler(this);
        viewPage = findViewById(R.id.view_page);
        updataAPPProgressBar = findViewById(R.id.updataAPPProgressBar);
        // Both extras default to -1 when missing. A status of -1 never equals 3, so a missing
        // status falls into answering mode.
        chapterId = getIntent().getLongExtra("chapterId", -1);
        //章节的状态
        chapterStatus = getIntent().getIntExtra("chapterStatus", -1);
        back.setOnClickListener(v->{
            onBackPressed();
        });
        Integer chapterAnswerReward = (Integer)appConfig.getSharedPreference("chapter_answer_reward", 15);
        Integer chapterSubmitReward = (Integer)appConfig.getSharedPreference("chapter_submit_reward", 10);
        // With the default thresholds, chapter 12 exceeds the submit threshold 10 but not the
        // answer threshold 15, so submitReward becomes true and answerReward stays false. Chapter
        // 10 sets neither flag because the test is strictly greater than.
        if(chapterId>chapterSubmitReward){
            submitReward = true;
        }
        if(chapterId>chapterAnswerReward){
            answerReward = true;
        }
        musicConfigPreferences = getSharedPreferences("music_config", MODE_PRIVATE);
        // Type 2 is requested at creation. onResume runs right after and requests the type saved
        // under "music".
        playingmusic(2);
        ChapterRequest chapterRequest =  new ChapterRequest();
        chapterRequest.setId(chapterId);
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, chapterRequest);
        // The pages are built only in this callback, so until the response arrives the pager has
        // no adapter.
        ResponseUtil.asynResult(this, chapterApi.chapterQuestion(baseRequest),(response)->{
            List<Fragment> list = new ArrayList<>();
            this.chapterQuestionModels = response.getQuestionModel();
            // With a single question no page change ever fires, so the label for the final action
            // has to be set here rather than in onPageSelected.
            if(this.chapterQuestionModels.size() ==1){
                if(chapterStatus ==3){
                    nextButText.setText("关闭");
                }else {
                    nextButText.setText("提交");
                }
            }
            for (QuestionModel chapterQuestionModel:this.chapterQuestionModels){
               if(StringUtils.isNotEmpty(chapterQuestionModel.getUserAnswer())){
                   haveAnswer = true;
               }
               // Status 3 gets detail pages that also receive answerReward. Every other status
               // gets answer pages.
               if(chapterStatus ==3){
                    list.add(CardAnswerDetailsFragment.newInstance(chapterQuestionModel,answerReward));
                }else {
                    list.add(CardAnswerFragment.newInstance(chapterQuestionModel));
                }
            }
            BaseOverlayPageAdapter adapter = new BaseOverlayPageAdapter (getSupportFragmentManager(),this, list);
            adapter.setFragmentsAndBindViewPager(viewPage);
            updataAPPProgressBar.setMax(chapterQuestionModels.size());
            // Progress is 1-based, so the first page shows 1 out of the question count.
            updataAPPProgressBar.setProgress(1);
            viewPage.setAdapter(adapter);
        });
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                //更新进度条和按钮文字
                updataAPPProgressBar.setProgress(position+1);
                // With 4 questions, selecting position 3 gives 4 >= 4, so the label switches to
                // close or submit. Positions 0 to 2 show the next-question label.
                if (position+1 >=chapterQuestionModels.size()) {
                    if(chapterStatus ==3){
                        nextButText.setText("关闭");
                    }else {
                        nextButText.setText("提交");
                    }
                }else {
                    nextButText.setText("下一题");
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        nextBut.setOnClickListener(v->{
            // If the button is tapped before the questions load, it simply leaves the screen.
            if(chapterQuestionModels == null){
                onBackPressed();
                return;
            }
            int currentItem = viewPage.getCurrentItem();
            // Being on the last page decides between ending the quiz and advancing one page.
            if (currentItem+1 >= chapterQuestionModels.size()) {
              if(chapterStatus==3){
                  //退出当局的详情
                  onBackPressed();
              }else {
                  // The popup's flag is true only when some question already had an answer and
                  // submitReward is set. The lambda holds the actual submission and runs from the
                  // popup.
                  new ConfirmUsbmitAnswerPopup(this, rewardAdHandler, haveAnswer&&submitReward,()->{
                      SubmitChapterUserAnswerRequest submitChapterUserAnswerRequest = new SubmitChapterUserAnswerRequest ();
                      List<ChapterUserDetailsDTO> chapterUserDetailsDTOS = new ArrayList<>();
                      submitChapterUserAnswerRequest.setChapterId(this.chapterId);
                      // Every question goes into the request in page order, including unanswered
                      // ones, so the server receives the whole chapter.
                      for (QuestionModel questionModel:chapterQuestionModels){
                          ChapterUserDetailsDTO chapterUserDetailsDTO = new ChapterUserDetailsDTO ();
                          chapterUserDetailsDTO.setQuestionId(questionModel.getId());
                          chapterUserDetailsDTO.setUserAnswer(questionModel.getUserAnswer());
                          chapterUserDetailsDTOS.add(chapterUserDetailsDTO);
                      }
                      submitChapterUserAnswerRequest.setChapterUserDetails(chapterUserDetailsDTOS);
                      BaseRequest baseRequest1 = RequestBuider.buiderBaserequest(this, submitChapterUserAnswerRequest);
                      ResponseUtil.asynResult(this, chapterApi.submitUserAnswer(baseRequest1),(response)->{
                          // The server's result is shown in a dialog, and the activity itself
                          // stays open.
                          new AnswerResultDialog(this,response)
                                  .showPopupWindow();
                      });
                  })
                          .showPopupWindow();
              }
            }else {

                // Moving one page forward fires onPageSelected, which updates the progress bar and
                // the label.
                viewPage.setCurrentItem(viewPage.getCurrentItem()+1);
            }
        });
    }
    private void playingmusic(int type){
        //开启后台音乐播放
        Intent intent = new Intent(AnswerCardActivity.this, MatchMusicServices.class);
        intent.putExtra("type", type);
        startService(intent);
    }

    public void onResume() {
        super.onResume();
        // If no preference has been saved, type 1 is used.
        int type = musicConfigPreferences.getInt("music",1);
        playingmusic(type);
    }

    @Override
    public void onStop() {
        super.onStop();
        //设置暂停播放
        playingmusic(3);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reward-ad handler created in onCreate.
        rewardAdHandler.onDestroy();
    }
}
