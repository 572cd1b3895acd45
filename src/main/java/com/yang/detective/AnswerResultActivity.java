/*
 * Loads the per-question answer details for either a chapter or a match and lists them once the
 * server replies. The extra carried by the starting intent decides which endpoint is called. Both
 * endpoints return the same response type, so one callback fills the list view through
 * AnswerResultListViewAdapter.
 */
package com.yang.detective;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.yang.detective.api.Api;
import com.yang.detective.api.ChapterApi;
import com.yang.detective.api.MatchInfoApi;
import com.yang.detective.api.request.ChapterRequest;
import com.yang.detective.api.request.MatchInfoRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.AnswerDetailsDataResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.AnswerResultListViewAdapter;

import retrofit2.Call;

/**
 * Shows the per-question answer details of one match or chapter, fetched once when the screen is
 * created.
 */
public class AnswerResultActivity extends BaseActivity {

    private MatchInfoApi matchInfoApi;
    private ChapterApi chapterApi;
    private ImageView back;
    private ListView list;
    private AnswerResultListViewAdapter answerResultListViewAdapter;
    /**
     * Set only in the match branch of onCreate, so it stays null when a chapter's results are
     * shown.
     */
    private Long matchId;

    public AnswerResultActivity(){
        // The API proxies are built in the constructor, so they already exist when onCreate sends the
        // request.
        matchInfoApi = Api.getDefault().create(MatchInfoApi.class);
        chapterApi = Api.getDefault().create(ChapterApi.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_result);
        list = findViewById(R.id.list);

        back = findViewById(R.id.back);
        back.setOnClickListener((View v) -> {
            onBackPressed();
        });


        // Both branches assign this call, which keeps the single shared callback below independent
        // of which request was made.
        Call<BaseResponse<AnswerDetailsDataResponse>> call;
        if (getIntent().hasExtra("chapterId")) {
            // A chapter's result dialog passes "chapterId" instead: that chapter's results are asked for.
            ChapterRequest chapterRequest = new ChapterRequest();
            chapterRequest.setId(getIntent().getLongExtra("chapterId", -1));
            call = chapterApi.userAnswerResult(RequestBuider.buiderBaserequest(this, chapterRequest));
        } else {
            MatchInfoRequest matchInfoRequest = new MatchInfoRequest();
            // A missing "matchId" extra gives the default -1, and that value is still sent as the
            // id.
            matchId = getIntent().getLongExtra("matchId",-1);
            matchInfoRequest.setId(matchId);

            BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, matchInfoRequest);
            call = matchInfoApi.userMatchResult(baseRequest);
        }
        // The list stays empty until this callback creates the adapter from the returned answer
        // details.
        ResponseUtil.<AnswerDetailsDataResponse>asynResult(this, call, result -> {
            answerResultListViewAdapter = new AnswerResultListViewAdapter(this, result.getAnswerDetails());
            list.setAdapter(answerResultListViewAdapter);

        });

    }
}
