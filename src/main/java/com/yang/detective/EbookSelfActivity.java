/*
 * Shows the user's bookshelf in a three-column grid with pull-to-refresh and load-more, and opens
 * the reader for a tapped book. onCreate requests page 1. Only a non-empty reply builds a new
 * adapter, puts it on the view and attaches PullLoadMoreListener, so an empty first shelf leaves
 * the grid with no adapter and no paging listener. A refresh empties the adapter's list and resets
 * page to 1, and a load-more raises page. Both then call getData, which waits one second, fetches
 * the current page and appends it.
 */
package com.yang.detective;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.yang.detective.api.Api;
import com.yang.detective.api.EbookApi;
import com.yang.detective.api.model.EbookSelfModel;
import com.yang.detective.api.request.EbookRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.EbookInfoResponse;
import com.yang.detective.api.response.EbookSelfListResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.EbookSelfAdapter;
import com.yang.detective.refreshlayout.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
* 书架
 */
public class EbookSelfActivity extends BaseActivity {

    /**
     * Page used by getData: 1 at start and after a refresh, raised by one for each load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every shelf request.
     */
    private int size = 30;
    private PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    /**
     * Starts empty and is replaced by the first non-empty page.
     */
    private List<EbookSelfModel> mDataList = new ArrayList<>();
    private EbookSelfAdapter mEbookSelfAdapter;
    private ImageView back;
    private EbookApi ebookApi = Api.getDefault().create(EbookApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_self);

        mPullLoadMoreRecyclerView = findViewById(R.id.swipeRecyclerView);

        // The spinner shows until the first reply arrives.
        mPullLoadMoreRecyclerView.setRefreshing(true);
        // Lays the shelf out three books per row.
        mPullLoadMoreRecyclerView.setGridLayout(3);
        page = 1;

        back = findViewById(R.id.back);
        back.setOnClickListener(view -> onBackPressed());

        // Placeholder adapter over the empty list; it is not set on the view here.
        mEbookSelfAdapter = new EbookSelfAdapter(this, mDataList);
        mEbookSelfAdapter.setOnRecyclerItemClickListener(new EbookSelfAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onRecyclerClick(View view, int position) {
                // position indexes mDataList; the book is fetched by its id before the reader
                // opens.
                EbookSelfModel model = mDataList.get(position);
                EbookRequest request = new EbookRequest();
                request.setId(model.getId());
                Call<BaseResponse<EbookInfoResponse>> call = ebookApi.ebookInfo(RequestBuider.buiderBaserequest(EbookSelfActivity.this, request));
                ResponseUtil.asynResult(EbookSelfActivity.this,
                        call
                        , response -> {
                            EbookReadActivity.startActivity(EbookSelfActivity.this, response.getEbookInfo(), response.isCollected());
                        }
                );
            }
        });
        // First shelf request: page is 1 here and size is 30.
        PageSizeRequest request = RequestBuider.buiderPageSizeRequest(EbookSelfActivity.this, null, page, size);
        Call<BaseResponse<EbookSelfListResponse>> call = ebookApi.ebookshelfList(request);
        ResponseUtil.asynResult(this, call, response -> {
            // The spinner stops whether or not the shelf has books.
            mPullLoadMoreRecyclerView.setRefreshing(false);
            // Only a non-empty first page installs an adapter and listener; otherwise the grid
            // stays without them.
            if(response.getEbookSelfModels() != null && ! response.getEbookSelfModels().isEmpty()){
                mDataList = response.getEbookSelfModels();
                // A fresh adapter wraps the loaded list. Taps read mDataList, while getData
                // appends through getmData.
                mEbookSelfAdapter = new EbookSelfAdapter(this, mDataList);
                mEbookSelfAdapter.setOnRecyclerItemClickListener(new EbookSelfAdapter.OnRecyclerItemClickListener() {
                    @Override
                    public void onRecyclerClick(View view, int position) {
                        EbookSelfModel model = mDataList.get(position);
                        EbookRequest request = new EbookRequest();
                        request.setId(model.getId());
                        Call<BaseResponse<EbookInfoResponse>> call = ebookApi.ebookInfo(RequestBuider.buiderBaserequest(EbookSelfActivity.this, request));
                        ResponseUtil.asynResult(EbookSelfActivity.this,
                                call
                                , response1 -> {
                                    EbookReadActivity.startActivity(EbookSelfActivity.this, response1.getEbookInfo(), response1.isCollected());
                                }
                        );
                    }
                });
                mPullLoadMoreRecyclerView.setAdapter(mEbookSelfAdapter);
                // Attached only after a non-empty first page, so paging cannot begin before the
                // adapter is on the view.
                mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
            }
        });

    }

    /**
     * A refresh clears the list and resets page before fetching, and a load-more advances page
     * first.
     */
    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
        @Override
        public void onRefresh() {
            setRefresh();
            getData();
        }

        @Override
        public void onLoadMore() {
            page++;
            getData();
        }
    }

    /**
     * Posts the fetch one second later on a Handler for the calling thread's Looper. page is read
     * when the Runnable runs, not when it is posted.
     */
    private void getData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PageSizeRequest request = RequestBuider.buiderPageSizeRequest(EbookSelfActivity.this, null, page, size);
                Call<BaseResponse<EbookSelfListResponse>> call = ebookApi.ebookshelfList(request);
                ResponseUtil.asynResult(EbookSelfActivity.this, call, response -> {
                    // A null or empty page adds nothing and leaves the list as it is.
                    if (response.getEbookSelfModels() != null && !response.getEbookSelfModels().isEmpty()) {
                        mEbookSelfAdapter.getmData().addAll(response.getEbookSelfModels());
                        mEbookSelfAdapter.notifyDataSetChanged();
                    }
                    // Called after every successful reply, with or without new rows, so the pull
                    // or footer indicator stops.
                    mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
                );
            }
        }, 1000);
    }

    /**
     * Empties the adapter's list and redraws it before getData runs, so the grid is blank until
     * the reload lands.
     */
    private void setRefresh() {
        mEbookSelfAdapter.getmData().clear();
        mEbookSelfAdapter.notifyDataSetChanged();
        page = 1;
    }
}
