/*
 * Searches ebooks by title and shows the results in a load-more list, and a tapped result opens
 * the reader. Each search submitted from the SearchView stores its text in searchText. loadData
 * then requests page 1 and replaces the list. The load-more listener raises page and requests the
 * next page for the same searchText, appending what comes back. An empty first result shows a
 * toast and turns paging off.
 */
package com.yang.detective;

import android.os.Bundle;
import android.view.View;

import com.yang.detective.api.Api;
import com.yang.detective.api.EbookApi;
import com.yang.detective.api.model.EbookModel;
import com.yang.detective.api.request.EbookRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.EbookInfoResponse;
import com.yang.detective.api.response.EbookListResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.searchview.SearchView;
import com.yang.detective.list.BountyHallCollectAdapter;
import com.yang.detective.list.EbookDetailsAdapter;
import com.yang.detective.utils.ToastUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class EbookSeachActivity extends BaseActivity {

    private SearchView searchView;
    private SwipeRecyclerView swipeRecyclerView;
    /**
     * Last page requested for the current search: loadData sets it to 1, and each load-more raises
     * it before sending.
     */
    private int page = 1;
    /**
     * Starts empty, is replaced by each first page that has results, and load-more appends to it.
     */
    private List<EbookModel> mDataList = new ArrayList<>();
    private EbookDetailsAdapter ebookDetailsAdapter;
    /**
     * Last submitted query; loadData and load-more both send it as the title, so every page
     * belongs to the same search.
     */
    private String searchText;
    private EbookApi ebookApi = Api.getDefault().create(EbookApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_seach);

        searchView = findViewById(R.id.search_ebook);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        // Every submit starts a fresh page-1 search with the new text.
        searchView.setOnClickSearch(value -> {
            searchText = value;
            loadData();
        });

        searchView.setOnClickBack(() -> onBackPressed());

        ebookDetailsAdapter = new EbookDetailsAdapter(this, mDataList);
        ebookDetailsAdapter.setOnRecyclerItemClickListener(new BountyHallCollectAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onRecyclerClick(View view, int position) {
                // position indexes mDataList, which must match what the adapter shows.
                EbookModel ebookModel = mDataList.get(position);
                EbookRequest request = new EbookRequest();
                request.setId(ebookModel.getId());
                Call<BaseResponse<EbookInfoResponse>> call = ebookApi.ebookInfo(RequestBuider.buiderBaserequest(EbookSeachActivity.this, request));
                ResponseUtil.asynResult(EbookSeachActivity.this, call
                        , response -> EbookReadActivity.startActivity(EbookSeachActivity.this, response.getEbookInfo(), response.isCollected()));
            }
        });

        // Enables the library's default load-more footer, which the calls below update.
        swipeRecyclerView.useDefaultLoadMore();
        SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before sending: after a search loads page 1, the next load-more asks for
                // page 2.
                page++;
                EbookRequest request = new EbookRequest();
                request.setTitle(searchText);
                // The title filter is sent together with the page number and a fixed size of 30.
                PageSizeRequest request1 = RequestBuider.buiderPageSizeRequest(EbookSeachActivity.this, request, page, 30);
                Call<BaseResponse<EbookListResponse>> call = ebookApi.search(request1);

                ResponseUtil.asynResult(EbookSeachActivity.this,
                        call,
                        response -> {
                            // A null or empty page reports no more data (dataEmpty, hasMore),
                            // which ends paging for this search; the list shown is not empty.
                            if (response.getEbookModels() == null || response.getEbookModels().size() == 0) {
                                swipeRecyclerView.loadMoreFinish(mDataList == null || mDataList.isEmpty(), false);
                            } else {
                                // Results are appended after the rows already shown, and the
                                // adapter is redrawn.
                                mDataList.addAll(response.getEbookModels());
                                ebookDetailsAdapter.notifyDataSetChanged();
                                // (false, true) means the list has data and more pages may follow.
                                swipeRecyclerView.loadMoreFinish(false, true);
                            }
                        }
                        , errorMessage -> {
                            // Passes a fixed code of 500 and the failure message to the footer.
                            swipeRecyclerView.loadMoreError(500, errorMessage);
                        });
            }
        };
        ebookDetailsAdapter.setRecyclerManager(swipeRecyclerView);
        swipeRecyclerView.setLoadMoreListener(loadMoreListener);
    }

    /**
     * Requests page 1 of the current query at size 30 and, on a non-empty reply, replaces the
     * shown results.
     */
    private void loadData() {
        EbookRequest request = new EbookRequest();
        request.setTitle(searchText);
        PageSizeRequest request1 = RequestBuider.buiderPageSizeRequest(this, request, 1, 30);
        Call<BaseResponse<EbookListResponse>> call = ebookApi.search(request1);
        ResponseUtil.asynResult(this, call,
                response -> {
                    if (response.getEbookModels() == null || response.getEbookModels().size() == 0) {
                        // Toast saying the title is not yet in the library and has been added to a
                        // collection list; mDataList is left as it was.
                        ToastUtil.show("系统暂未收录该类书籍,已加入收集列表.正在努力收集中");
                        // (true, false) reports no data and no more pages, which stops load-more
                        // for this query.
                        swipeRecyclerView.loadMoreFinish(true, false);
                    } else {
                        mDataList = response.getEbookModels();
                        ebookDetailsAdapter.setmData(mDataList);
                        ebookDetailsAdapter.notifyDataSetChanged();
                        swipeRecyclerView.loadMoreFinish(false, true);
                    }
                });
        // Runs when the request is queued, so page is 1 before the reply arrives.
        page = 1;
    }

}
