/*
 * Shows the user's ebook record list in a three-column grid with pull-to-refresh and load-more,
 * and opens the reader for a tapped book. onCreate requests page 1. Its reply builds a new adapter
 * over the returned list, puts it on the view and attaches PullLoadMoreListener, so paging can
 * only begin after that first reply. A refresh empties the adapter's list and resets page to 1,
 * and a load-more raises page. Both then call getData, which waits one second, fetches the current
 * page and appends the rows.
 */
package com.yang.detective;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.yang.detective.api.Api;
import com.yang.detective.api.EbookApi;
import com.yang.detective.api.model.EbookSelfModel;
import com.yang.detective.api.request.EbookRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.EbookInfoResponse;
import com.yang.detective.api.response.EbookRecordListResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.EbookSelfAdapter;
import com.yang.detective.refreshlayout.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class EbookRecordActivity extends AppCompatActivity {

    /**
     * Page used by getData: 1 at start and after a refresh, raised by one for each load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every record-list request.
     */
    private int  size = 30;
    private PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    /**
     * Starts empty, then is replaced by the first reply's list, or by a new empty list if that
     * reply has none.
     */
    private List<EbookSelfModel> mDataList = new ArrayList<>();
    private EbookSelfAdapter mEbookSelfAdapter;
    private ImageView back;
    private EbookApi ebookApi = Api.getDefault().create(EbookApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_record);

        mPullLoadMoreRecyclerView = findViewById(R.id.swipeRecyclerView);

        // The spinner shows until the first page's reply turns it off.
        mPullLoadMoreRecyclerView.setRefreshing(true);
        // Lays the records out three per row.
        mPullLoadMoreRecyclerView.setGridLayout(3);
        page = 1;

        back = findViewById(R.id.back);
        back.setOnClickListener(view -> onBackPressed());
        // Placeholder adapter over the empty list; it is never set on the view and is replaced
        // when the first page arrives.
        mEbookSelfAdapter = new EbookSelfAdapter(this,mDataList);
        mEbookSelfAdapter.setOnRecyclerItemClickListener(new EbookSelfAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onRecyclerClick(View view, int position) {
                // This listener looks the book up by getId.
                EbookSelfModel model = mDataList.get(position);
                EbookRequest request = new EbookRequest();
                request.setId(model.getId());
                Call<BaseResponse<EbookInfoResponse>> call = ebookApi.ebookInfo(RequestBuider.buiderBaserequest(EbookRecordActivity.this,request));
                ResponseUtil.asynResult(EbookRecordActivity.this,
                        call
                        ,response -> {
                            EbookReadActivity.startActivity(EbookRecordActivity.this,response.getEbookInfo(),response.isCollected());
                        }
                );
            }
        });
        // First page request: page is 1 here and size is 30.
        PageSizeRequest request = RequestBuider.buiderPageSizeRequest(EbookRecordActivity.this, null ,page, size);

        ResponseUtil.asynResult(this,ebookApi.getEbookRecordList(request),response -> {
            mPullLoadMoreRecyclerView.setRefreshing(false);
            // A null list becomes an empty ArrayList, so the adapter and later addAll calls always
            // have a list.
            mDataList = response.getEbookSelfModels() != null ? response.getEbookSelfModels() : new ArrayList<>();
            // A fresh adapter wraps the loaded list. Taps read mDataList by position, while
            // getData appends through the adapter's getmData.
            mEbookSelfAdapter = new EbookSelfAdapter(this,mDataList);
            mEbookSelfAdapter.setOnRecyclerItemClickListener(new EbookSelfAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onRecyclerClick(View view, int position) {
                    EbookSelfModel model = mDataList.get(position);
                    EbookRequest request = new EbookRequest();
                    // This listener looks the book up by getEbookId, unlike the placeholder's
                    // listener, which uses getId.
                    request.setId(model.getEbookId());
                    Call<BaseResponse<EbookInfoResponse>> call = ebookApi.ebookInfo(RequestBuider.buiderBaserequest(EbookRecordActivity.this,request));
                    ResponseUtil.asynResult(EbookRecordActivity.this,
                            call
                            ,response1 -> {
                                EbookReadActivity.startActivity(EbookRecordActivity.this,response1.getEbookInfo(),response1.isCollected());
                            }
                    );
                }
            });
            mPullLoadMoreRecyclerView.setAdapter(mEbookSelfAdapter);
            // Attached only here, so refresh and load-more cannot fire before the adapter exists.
            mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        });

    }

    /**
     * Both gestures go through getData. A refresh first clears the list and resets page, and a
     * load-more first advances page.
     */
    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener{
        @Override
        public void onRefresh() {
            setRefresh();
            getData();
        }

        @Override
        public void onLoadMore() {
            page ++;
            getData();
        }
    }

    /**
     * Posts the fetch one second later on a Handler for the calling thread's Looper. page is read
     * when the Runnable runs, so a change made in that second is what gets requested.
     */
    private void getData(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PageSizeRequest request = RequestBuider.buiderPageSizeRequest(EbookRecordActivity.this, null,page,size);
                Call<BaseResponse<EbookRecordListResponse>> call = ebookApi.getEbookRecordList(request);
                ResponseUtil.asynResult(EbookRecordActivity.this, call, response -> {
                            // A null or empty page leaves the list as it is.
                            if(response.getEbookSelfModels() != null && ! response.getEbookSelfModels().isEmpty()){
                                mEbookSelfAdapter.getmData().addAll(response.getEbookSelfModels());
                                mEbookSelfAdapter.notifyDataSetChanged();
                            }
                        // Called whether or not rows were added, so the refresh or load-more
                        // indicator stops after every successful reply.
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                );
            }
        },1000);
    }

    /**
     * Clears the list the adapter holds and redraws it, so the grid stays empty during getData's
     * delay and request.
     */
    private void setRefresh(){
        mEbookSelfAdapter.getmData().clear();
        mEbookSelfAdapter.notifyDataSetChanged();
        page = 1;
    }
}
