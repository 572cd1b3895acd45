/*
 * Shows the users the current user follows, in a paged, swipe-to-delete list. Pull-to-refresh and
 * the first load call loadData, which replaces the list with page 1. Scrolling to the end fetches
 * the next page of 30 and appends it. loadGeneration ties each load-more reply to the refresh it
 * followed, so replies arriving after a newer refresh are discarded. Tapping a row opens that
 * user's bounty hall. The swipe menu's delete item asks the server to unfollow the user, and the
 * row is removed only after the reply.
 */
package com.yang.detective;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yang.detective.api.Api;
import com.yang.detective.api.AttentionUserApi;
import com.yang.detective.api.model.AttentionUserModel;
import com.yang.detective.api.request.AttentionUserRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.AttentionUserListResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.AttentionAdapter;
import com.yang.detective.list.BountyHallCollectAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AttentionActivity extends AppCompatActivity {


    private SwipeRecyclerView swipeRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Null until the first reply to loadData. It is then replaced by loadData and appended to by
     * load-more.
     */
    private List<AttentionUserModel> mDataList;
    /**
     * Number of the last page requested. loadData always asks for page 1 and resets this to 1.
     */
    private int page = 1;
    /**
     * Bumped by every loadData, so load-more results requested before a refresh are dropped.
     */
    private int loadGeneration = 0;
    private AttentionAdapter attentionAdapter;
    private ImageView back;
    private AttentionUserApi attentionUserApi;

    public AttentionActivity() {
        attentionUserApi = Api.getDefault().create(AttentionUserApi.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention);
        swipeRecyclerView = (SwipeRecyclerView) findViewById(R.id.swipeRecyclerView);

        mRefreshLayout = findViewById(R.id.refresh_layout);


        back = findViewById(R.id.back);
        back.setOnClickListener((View v) -> {
            onBackPressed();
        });


        // mDataList is still null at this point. The adapter receives the real list through
        // setmData in loadData.
        attentionAdapter = new AttentionAdapter<AttentionUserModel>(this, mDataList);
        attentionAdapter.setOnRecyclerItemClickListener(new BountyHallCollectAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onRecyclerClick(android.view.View v, int position) {

                // The tapped position indexes mDataList directly, so the adapter must show the
                // rows in the same order.
                AttentionUserModel attentionUserModel = mDataList.get(position);
                Intent intent = new Intent(AttentionActivity.this, UserBountyHallActivity.class);
                intent.putExtra("userId", attentionUserModel.getUserModel().getId());
                startActivity(intent);


            }
        });
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新数据.
                loadData();
            }
        };
        mRefreshLayout.setOnRefreshListener(onRefreshListener);


        // Every row gets a single right-hand delete item. No left menu is created.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                SwipeMenuItem closeItem = new SwipeMenuItem(AttentionActivity.this);
                closeItem.setText("删除");
                // 设置文字颜色。
                closeItem.setTextColor(0xffffffff);
                // 设置文字大小。
                closeItem.setTextSize(18);
                // 设置菜单宽度。
                closeItem.setWidth(150);
                // 设置菜单高度。
                closeItem.setHeight(-1);
                closeItem.setBackgroundColor(Color.parseColor("#cc3333"));

                rightMenu.addMenuItem(closeItem);
            }
        };
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {

                // The menu is closed before the request is sent, so the row slides back even if
                // the request fails.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


                AttentionUserRequest attentionUserRequest = new AttentionUserRequest();
                // The model is captured now, by the tapped position. The reply can then find the
                // row again by identity rather than by a position that may be stale.
                AttentionUserModel attentionUserModel = mDataList.get(position);
                attentionUserRequest.setAttentionUserId(attentionUserModel.getUserModel().getId());

                Call<BaseResponse<Void>> call = attentionUserApi.remove(RequestBuider.buiderBaserequest(AttentionActivity.this, attentionUserRequest));
                // The row is removed only after the server answers. Its index is looked up again
                // at that time, since the list may have changed in the meantime.
                ResponseUtil.<Void>asynResult(AttentionActivity.this, call, result -> {
                    int index = mDataList.indexOf(attentionUserModel);
                    if (index >= 0) {
                        mDataList.remove(index);
                        attentionAdapter.notifyItemRemoved(index);
                    }
                    // An emptied list is reported as empty with no more pages. Otherwise load-more
                    // stays enabled.
                    if (mDataList.size() == 0) {
                        swipeRecyclerView.loadMoreFinish(true, false);
                    } else {
                        attentionAdapter.notifyDataSetChanged();
                        swipeRecyclerView.loadMoreFinish(false, true);

                    }
                });

            }
        };

        swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);

        swipeRecyclerView.useDefaultLoadMore();
        SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before sending. For example, right after a refresh the page
                // is 1, so this request asks for page 2 with 30 rows.
                page++;
                // Captured so that a refresh started while this request is pending makes its reply
                // be ignored.
                final int generation = loadGeneration;
                AttentionUserRequest attentionUserRequest = new AttentionUserRequest();

                PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(AttentionActivity.this, attentionUserRequest, page, 30);
                Call<BaseResponse<AttentionUserListResponse>> call = attentionUserApi.list(pageSizeRequest);
                ResponseUtil.<AttentionUserListResponse>asynResult(AttentionActivity.this, call, result -> {
                    if (generation != loadGeneration) return;
                    if (result.getAttentionUserModels() == null || result.getAttentionUserModels().size() == 0) {
                        // An empty page ends loading with no more pages. The empty flag is set
                        // only when nothing has been loaded at all.
                        swipeRecyclerView.loadMoreFinish(mDataList == null || mDataList.isEmpty(), false);

                    } else {

                        // Appends into the same list object the adapter holds, so a data-set
                        // notification is enough to show the new rows.
                        mDataList.addAll(result.getAttentionUserModels());
                        attentionAdapter.notifyDataSetChanged();
                        swipeRecyclerView.loadMoreFinish(false, true);
                    }
                }, error -> {
                    // A stale error is ignored without touching page, since loadData has already
                    // reset it to 1.
                    if (generation != loadGeneration) return;
                    // The increment is rolled back, so the next attempt asks for the same page
                    // again.
                    page--;
                    swipeRecyclerView.loadMoreError(500, error);
                });


            }
        };
        attentionAdapter.setRecyclerManager(swipeRecyclerView);
        swipeRecyclerView.setLoadMoreListener(mLoadMoreListener);

        loadData();


    }

    /**
     * Refreshes from page 1. It bumps loadGeneration so that pending load-more replies are
     * discarded, then replaces mDataList with the reply. The page is reset and the refresh spinner
     * is stopped right after the request is sent, not when the reply arrives.
     */
    private void loadData() {
        loadGeneration++;
        AttentionUserRequest attentionUserRequest = new AttentionUserRequest();

        PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(AttentionActivity.this, attentionUserRequest, 1, 30);


        Call<BaseResponse<AttentionUserListResponse>> call = attentionUserApi.list(pageSizeRequest);
        ResponseUtil.<AttentionUserListResponse>asynResult(AttentionActivity.this, call, result -> {
            if (result.getAttentionUserModels() == null || result.getAttentionUserModels().size() == 0) {
                // An empty first page empties the list and marks loading as finished.
                mDataList = new ArrayList<>();
                attentionAdapter.setmData(mDataList);
                attentionAdapter.notifyDataSetChanged();
                swipeRecyclerView.loadMoreFinish(true, false);


            } else {


                // The returned list object itself becomes the backing list, so later load-more
                // pages are added straight into it.
                mDataList = result.getAttentionUserModels();
                attentionAdapter.setmData(mDataList);
                attentionAdapter.notifyDataSetChanged();
                swipeRecyclerView.loadMoreFinish(false, true);

            }
        });
        page = 1;

        mRefreshLayout.setRefreshing(false);
    }
}
