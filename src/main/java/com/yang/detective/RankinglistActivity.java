/*
 * Shows a match ranking list with the current user's own row on top. Pages of 30 entries are
 * fetched with matchList for the matchId from the Intent. onCreate loads page 1 and builds the
 * adapter, pull-to-refresh reloads page 1, and load-more appends later pages. mNewPageNumber and
 * resultNumber are shared across these three paths: the page counter decides which page to
 * request, and the size of the last result decides whether load-more may fetch again.
 */
package com.yang.detective;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yang.detective.api.Api;
import com.yang.detective.api.RankingApi;
import com.yang.detective.api.model.MatchRankingModel;
import com.yang.detective.api.model.UserMatchRankingModel;
import com.yang.detective.api.request.MatchInfoRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.RankingListViewAdapter;
import com.yang.detective.refreshlayout.SwipeRefreshListLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 排行榜
 */
public class RankinglistActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshListLayout.OnLoadingListener {
    private ListView listView;

    /**
     * The page last requested; onRefresh resets it to 1 and onLoadMore increments it before each
     * attempt.
     */
    private int mNewPageNumber = 1;
    private ImageView back;
    private ImageView userAvatar;
    private Chronometer userUseTime;
    private TextView userRanking;
    private TextView userAnswerPrecision;
    private RankingApi rankingApi = Api.getDefault().create(RankingApi.class);
    private SwipeRefreshListLayout mRefreshLayout;
    /**
     * The size of the last refreshed or appended page, or 0 once a page came back empty, which
     * makes onLoadMore stop fetching. It starts at 1, so the first load-more always makes a
     * request.
     */
    private int resultNumber = 1;
    private long matchId;
    private RankingListViewAdapter rankingListViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rankinglist);
        listView = findViewById(R.id.data_list);
        back = findViewById(R.id.back);
        back.setOnClickListener(v -> {

            onBackPressed();
            finish();
        });
        userAvatar = findViewById(R.id.user_avatar);
        userUseTime = findViewById(R.id.user_use_time);
        userRanking = findViewById(R.id.user_ranking);
        mRefreshLayout = (SwipeRefreshListLayout) findViewById(R.id.refresh);
        //监听刷新事件
        mRefreshLayout.setOnRefreshListener(this);

        //监听加载更多事件
        mRefreshLayout.setOnLoadingListener(this);
        userAnswerPrecision = findViewById(R.id.user_answer_precision);
        // A missing extra gives -1L, which is sent as the match id.
        matchId = getIntent().getLongExtra("matchId", -1L);
        MatchInfoRequest matchInfoRequest = new MatchInfoRequest();
        matchInfoRequest.setId(matchId);
        // Page 1 with 30 rows per page; load-more and refresh use the same size.
        PageSizeRequest builderPageSizeRequest = RequestBuider.buiderPageSizeRequest(this, matchInfoRequest, 1, 30);
        ResponseUtil.asynResult(this, rankingApi.matchList(builderPageSizeRequest), rankingMatchInfoResponse -> {
            UserMatchRankingModel userRankingModel = rankingMatchInfoResponse.getUserRankingModel();
            Glide.with(RankinglistActivity.this).load(userRankingModel.getAvatar())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(90)))
                    .override(180, 180)
                    .into(userAvatar);
            userRanking.setText("第" + userRankingModel.getRankNo() + "名");
            // Without this branch, 0 right and 0 wrong answers would divide by zero. Any case with
            // 0 right answers shows "0%".
            if (userRankingModel.getRightNum() == 0) {
                userAnswerPrecision.setText("0%");
            } else {
                // The right ratio is rounded to 2 decimals with HALF_DOWN and then multiplied by
                // 100. For example, 2 right and 1 wrong gives 0.666… → 0.67 → 67.00, shown as
                // "67.00%".
                BigDecimal divide = new BigDecimal(userRankingModel.getRightNum()).divide(new BigDecimal(userRankingModel.getRightNum() + userRankingModel.getWrongNum()), 2, RoundingMode.HALF_DOWN)
                        .multiply(new BigDecimal(100));
                userAnswerPrecision.setText(divide + "%");
            }
            // Moving the base back by getUserTime()*1000 milliseconds makes the chronometer's text
            // show that many seconds as the elapsed time.
            userUseTime.setBase(SystemClock.elapsedRealtime() - userRankingModel.getUserTime() * 1000L);
            List<MatchRankingModel> rankings = rankingMatchInfoResponse.getRankings();
            rankingListViewAdapter = new RankingListViewAdapter(RankinglistActivity.this, rankings);
            listView.setAdapter(rankingListViewAdapter);
        });
    }

    @Override
    public void onLoadMore() {
        // The page number goes up even when no request is made below, so the counter can move past
        // the last page fetched.
        mNewPageNumber++;
        // A value below 1 means the previous page was empty. Loading is then stopped and disabled
        // until onRefresh re-enables it.
        if (resultNumber < 1) {
            showToast("没有最新数据了");
            mRefreshLayout.setLoading(false);
            mRefreshLayout.setDisLoading(true);

        } else {
            MatchInfoRequest matchInfoRequest = new MatchInfoRequest();
            matchInfoRequest.setId(matchId);
            PageSizeRequest builderPageSizeRequest = RequestBuider.buiderPageSizeRequest(this, matchInfoRequest, mNewPageNumber, 30);
            ResponseUtil.asynResult(this, rankingApi.matchList(builderPageSizeRequest), rankingMatchInfoResponse -> {
                UserMatchRankingModel userRankingModel = rankingMatchInfoResponse.getUserRankingModel();
                Glide.with(RankinglistActivity.this).load(userRankingModel.getAvatar())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(90)))
                        .override(180, 180)
                        .into(userAvatar);
                List<MatchRankingModel> rankings = rankingMatchInfoResponse.getRankings();

                // An empty page appends nothing and sets resultNumber to 0, which blocks the next
                // load-more.
                if (rankings.isEmpty()) {
                    resultNumber = 0;
                } else {
                    resultNumber = rankings.size();
                    rankingListViewAdapter.addNewData(rankings);
                }
                mRefreshLayout.setLoading(false);
            });
        }

    }

    @Override
    public void onRefresh() {
        MatchInfoRequest matchInfoRequest = new MatchInfoRequest();
        matchInfoRequest.setId(matchId);
        mNewPageNumber = 1;
        PageSizeRequest builderPageSizeRequest = RequestBuider.buiderPageSizeRequest(this, matchInfoRequest, 1, 30);
        ResponseUtil.asynResult(this, rankingApi.matchList(builderPageSizeRequest), rankingMatchInfoResponse -> {
            UserMatchRankingModel userRankingModel = rankingMatchInfoResponse.getUserRankingModel();
            Glide.with(RankinglistActivity.this).load(userRankingModel.getAvatar())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(90)))
                    .override(180, 180)
                    .into(userAvatar);
            List<MatchRankingModel> rankings = rankingMatchInfoResponse.getRankings();

            if (rankings.isEmpty()) {
                resultNumber = 0;
            } else {
                resultNumber = rankings.size();
                if (rankingListViewAdapter == null) {
                    rankingListViewAdapter = new RankingListViewAdapter(RankinglistActivity.this, rankings);
                    listView.setAdapter(rankingListViewAdapter);
                } else {
                    rankingListViewAdapter.setData(rankings);
                }
            }
            mRefreshLayout.setRefreshing(false);
            // Refreshing re-enables load-more, even when the refreshed page was empty.
            mRefreshLayout.setDisLoading(false);
        });

    }
}
