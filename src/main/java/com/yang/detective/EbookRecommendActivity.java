/*
 * Shows a paged list of recommended ebooks with pull-to-refresh and load-more, and opens the
 * reader for a tapped book. loadData fetches page 1 and replaces the whole list. The load-more
 * listener raises page and appends the next page to the same list. A load-more result is kept only
 * if no loadData started after it was sent, which loadGeneration tracks. A tap looks up the book
 * by id and passes its details and collected flag to EbookReadActivity.
 */
package com.yang.detective;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yang.detective.api.Api;
import com.yang.detective.api.EbookApi;
import com.yang.detective.api.model.EbookRecommendModel;
import com.yang.detective.api.request.EbookRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.EbookInfoResponse;
import com.yang.detective.api.response.EbookRecommendListResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.EbookRecommendAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import retrofit2.Call;

/**
 * 书库推荐
 *
 */
public class EbookRecommendActivity extends AppCompatActivity{

    /**
     * Load-more list view; the paging callbacks report their outcome to its footer through
     * loadMoreFinish and loadMoreError.
     */
    private SwipeRecyclerView swipeRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private EbookRecommendAdapter mEbookRecommendAdapter;
    /**
     * Null until loadData gets a non-empty first page, which is why the empty-page branches test
     * for null before using it.
     */
    private List<EbookRecommendModel> mDataList;
    private ImageView back;
    /**
     * Last page requested. loadData resets it to 1, and each load-more raises it before sending,
     * so pages go 2, 3, and so on.
     */
    private int page = 1;
    /**
     * Page size for load-more requests; loadData passes 30 directly instead of reading this field.
     */
    private int  size = 30;
    /**
     * Bumped by every loadData, so load-more results requested before a refresh are dropped.
     */
    private int loadGeneration = 0;
    /**
     * Retrofit service for the ebook endpoints, built from the shared Api instance and used by
     * every request here.
     */
    private EbookApi ebookApi = Api.getDefault().create(EbookApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_recommend);

        swipeRecyclerView= findViewById(R.id.swipeRecyclerView);
        mRefreshLayout = findViewById(R.id.refresh_layout);

        page = 1;

        back = findViewById(R.id.back);
        back.setOnClickListener(view -> onBackPressed());

        // The adapter is built while mDataList is still null; loadData later hands it the loaded
        // list through setmData.
        mEbookRecommendAdapter = new EbookRecommendAdapter(this,mDataList);
        mEbookRecommendAdapter.setOnRecyclerItemClickListener(new EbookRecommendAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onRecyclerClick(View view, int position) {
                // position indexes mDataList, so the list must match the rows the adapter shows.
                EbookRecommendModel model = mDataList.get(position);
                EbookRequest request = new EbookRequest();
                request.setId(model.getId());
                Call<BaseResponse<EbookInfoResponse>> call = ebookApi.ebookInfo(RequestBuider.buiderBaserequest(EbookRecommendActivity.this,request));
                ResponseUtil.asynResult(EbookRecommendActivity.this,
                        call
                        ,response -> {
                    // The response supplies both the book details and the collected flag that the
                    // reader screen takes.
                    EbookReadActivity.startActivity(EbookRecommendActivity.this,response.getEbookInfo(),response.isCollected());
                        }
                );
            }
        });
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from the first page; that call also bumps loadGeneration, so any
                // load-more still in flight is discarded.
                loadData();
            }
        };
        // Turns on the library's default load-more footer, which the loadMoreFinish and
        // loadMoreError calls below drive.
        swipeRecyclerView.useDefaultLoadMore();
        SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request is built, so the first load-more after loadData asks
                // for page 2.
                page ++;
                // Snapshot of the generation when this request is sent. Example: a load-more
                // starts at 1, a refresh bumps the counter to 2, and the late reply compares 1
                // with 2 and returns early.
                final int generation = loadGeneration;
                PageSizeRequest request = RequestBuider.buiderPageSizeRequest(EbookRecommendActivity.this, null, page, size);
                Call<BaseResponse<EbookRecommendListResponse>> call = ebookApi.getEbookRecommend(request);
                ResponseUtil.asynResult(EbookRecommendActivity.this,
                        call
                        , response -> {
                            if (generation != loadGeneration) return;
                            // loadMoreFinish takes (dataEmpty, hasMore). A null or empty page is
                            // reported as no more data, which ends paging.
                            if (response.getEbookRecommendModels() == null||response.getEbookRecommendModels().size() == 0){
                                swipeRecyclerView.loadMoreFinish(mDataList == null || mDataList.isEmpty(), false);
                            }else {
                                // New rows go after those already shown, and the adapter is told
                                // the data set changed.
                                mDataList.addAll(response.getEbookRecommendModels());
                                mEbookRecommendAdapter.notifyDataSetChanged();
                                // (false, true) means the list has data and more pages may follow,
                                // so the footer stays ready to load.
                                swipeRecyclerView.loadMoreFinish(false, true);
                            }
                        },
                        errorMessage -> {
                            // Stale failures are dropped too, so an old request cannot put the
                            // footer in an error state after a refresh.
                            if (generation != loadGeneration) return;
                            // Passes a fixed code of 500 and the failure message to the footer.
                            swipeRecyclerView.loadMoreError(500,errorMessage);
                        });
            }
        };
        // The adapter is tied to the list view and both listeners are attached before the first
        // load is sent.
        mEbookRecommendAdapter.setRecyclerManager(swipeRecyclerView);
        swipeRecyclerView.setLoadMoreListener(loadMoreListener);
        mRefreshLayout.setOnRefreshListener(onRefreshListener);
        loadData();
    }

    /**
     * Requests page 1 with size 30 and, on success, either clears the list or replaces it with the
     * result.
     */
    private void loadData(){
        // Bumping the counter here invalidates every load-more whose request began before this
        // call.
        loadGeneration++;
        PageSizeRequest request = RequestBuider.buiderPageSizeRequest(EbookRecommendActivity.this, null ,1, 30);
        Call<BaseResponse<EbookRecommendListResponse>> call = ebookApi.getEbookRecommend(request);
        ResponseUtil.asynResult(EbookRecommendActivity.this,call,response -> {
            // An empty first page empties the list and turns load-more off.
            if (response.getEbookRecommendModels() == null||response.getEbookRecommendModels().size() == 0){
                if (mDataList != null) {
                    mDataList.clear();
                    mEbookRecommendAdapter.notifyDataSetChanged();
                }
                swipeRecyclerView.loadMoreFinish(true, false);
            }else {
                // The result list becomes both mDataList and the adapter's data, and later
                // load-more pages are added to it.
                mDataList=  response.getEbookRecommendModels();
                mEbookRecommendAdapter.setmData(mDataList);
                mEbookRecommendAdapter.notifyDataSetChanged();
                // A non-empty first page re-enables paging, so a refresh restores load-more after
                // an earlier empty result.
                swipeRecyclerView.loadMoreFinish(false, true);
            }
        });
        // These two lines run when the request is queued, not when its reply arrives, so page
        // becomes 1 and the spinner hides at once.
        page = 1;
        mRefreshLayout.setRefreshing(false);
    }

}
