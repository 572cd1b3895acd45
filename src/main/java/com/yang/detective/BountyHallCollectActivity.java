/*
 * Lists the user's collected bounty-hall questions 30 at a time. Pull-to-refresh reloads page 1,
 * scrolling to the end loads the next page, and a right-side swipe item removes a collect.
 * loadData bumps loadGeneration, and each load-more callback compares it with the value captured
 * at request time. Pages requested before a refresh are therefore dropped instead of appended to
 * the new list. A row is removed locally only after the server confirms, and tapping a row opens
 * the answer screen only for status 2.
 */
package com.yang.detective;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yang.detective.api.Api;
import com.yang.detective.api.BountyHallCollectApi;
import com.yang.detective.api.model.BountyHallQuestionCollectModel;
import com.yang.detective.api.request.BountyHallCollectRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.BountyHallCollectAdapter;
import com.yang.detective.utils.ToastUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 悬赏提问收藏页面
 */
public class BountyHallCollectActivity extends BaseActivity {
    private SwipeRecyclerView swipeRecyclerView;
    private BountyHallCollectAdapter bountyHallCollectAdapter;
    private SwipeRefreshLayout mRefreshLayout; // 下拉刷新布局
    private ImageView back;
    /**
     * Last page requested: load-more increments it before sending and decrements it on error, so a
     * retry asks for the same page; loadData sets it back to 1.
     */
    private int page= 1; //页数
    /**
     * Bumped by every loadData, so load-more results requested before a refresh are dropped.
     */
    private int loadGeneration = 0;
    /**
     * Null until the first non-empty load, after which it holds the response's list, which is also
     * handed to the adapter.
     */
    private List<BountyHallQuestionCollectModel> mDataList;

    private BountyHallCollectApi bountyHallCollectApi= Api.getDefault().create(BountyHallCollectApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bounty_hall_collect);
        swipeRecyclerView=findViewById(R.id.swipeRecyclerView);
        mRefreshLayout=findViewById(R.id.refresh_layout);
        back=(ImageView)findViewById(R.id.back);
        back.setOnClickListener(view -> BountyHallCollectActivity.this.onBackPressed());

        bountyHallCollectAdapter=new BountyHallCollectAdapter(this,mDataList);

        bountyHallCollectAdapter.setOnRecyclerItemClickListener((v, position) -> {
            // Only questions with bounty status 2 open BountyHallNormalAnswerActivity with their
            // id; others show a toast saying free answering opens when the bounty ends.
            BountyHallQuestionCollectModel bountyHallQuestionCollectModel = mDataList.get(position);
            if(bountyHallQuestionCollectModel.getBountyHallStatus()==2){
                Intent intent = new Intent(BountyHallCollectActivity.this,BountyHallNormalAnswerActivity.class);
                intent.putExtra("bountyHallId",bountyHallQuestionCollectModel.getId());
                startActivity(intent);
            }else {
                ToastUtil.show("悬赏结束可任意答题");
            }
        });


        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        };

        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Every row gets one red delete item on the right; height -1 makes it fill the
                // row's height.
                SwipeMenuItem closeItem = new SwipeMenuItem(BountyHallCollectActivity.this);
                closeItem.setText("删除");
                closeItem.setTextColor(Color.WHITE);
                closeItem.setTextSize(18);
                closeItem.setWidth(150);
                closeItem.setHeight(-1);
                closeItem.setBackgroundColor(Color.parseColor("#cc3333"));
                rightMenu.addMenuItem(closeItem); // 添加菜单到右侧。
            }
        };

        OnItemMenuClickListener mOnItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                BountyHallCollectRequest bountyHallCollectRequest = new BountyHallCollectRequest();
                // The model is captured before the request, and indexOf finds it again afterwards.
                // If the list shifted meanwhile, the correct row is removed; a row no longer
                // present is left untouched.
                final BountyHallQuestionCollectModel collect = mDataList.get(position);
                bountyHallCollectRequest.setQuestionId(collect.getId());
                BaseRequest baseRequest = RequestBuider.buiderBaserequest(BountyHallCollectActivity.this, bountyHallCollectRequest);
                ResponseUtil.asynResult(BountyHallCollectActivity.this, bountyHallCollectApi.remove(baseRequest), response -> {
                    int index = mDataList.indexOf(collect);
                    if (index >= 0) {
                        mDataList.remove(index);
                        bountyHallCollectAdapter.notifyItemRemoved(index);
                    }
                    // An emptied list marks the footer as empty with nothing more to load;
                    // otherwise load-more stays enabled.
                    if (mDataList.size() == 0) {
                        swipeRecyclerView.loadMoreFinish(true, false); // 第一个参数数据是否为空，第二个参数还有没有更多数据。
                    } else {
                        bountyHallCollectAdapter.notifyDataSetChanged();// 刷新。
                        swipeRecyclerView.loadMoreFinish(false, true); // 第一个参数数据是否为空，第二个参数还有没有更多数据。
                    }
                });
            }
        };

        swipeRecyclerView.setOnItemMenuClickListener(mOnItemMenuClickListener);

        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 加载更多。
        swipeRecyclerView.useDefaultLoadMore();
        SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                // Captures the generation at request time. If loadData runs before the response,
                // e.g. moving loadGeneration from 1 to 2, both callbacks return without touching
                // page or the list.
                final int generation = loadGeneration;
                BountyHallCollectRequest bountyHallCollectRequest = new BountyHallCollectRequest();
                PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(BountyHallCollectActivity.this, bountyHallCollectRequest, page, 30);
                ResponseUtil.asynResult(BountyHallCollectActivity.this, bountyHallCollectApi.list(pageSizeRequest), response -> {
                    if (generation != loadGeneration) return;
                    // An empty or null page ends load-more; the footer shows the empty state only
                    // when nothing is listed.
                    if (response.getBountyHallQuestionCollectModels() == null || response.getBountyHallQuestionCollectModels().size() == 0) {
                        //加载完数据
                        swipeRecyclerView.loadMoreFinish(mDataList == null || mDataList.isEmpty(), false);
                    } else {
                        mDataList.addAll(response.getBountyHallQuestionCollectModels());
                        bountyHallCollectAdapter.notifyDataSetChanged();// 刷新。
                        swipeRecyclerView.loadMoreFinish(false, true);// 第一个参数数据是否为空，第二个参数还有没有更多数据。
                    }
                }, message -> {
                    if (generation != loadGeneration) return;
                    // Undoes the increment so the next attempt requests the same page; the
                    // footer's error state gets code 500 and the message.
                    page--;
                    swipeRecyclerView.loadMoreError(500, message);
                });
            }
        };
        bountyHallCollectAdapter.setRecyclerManager(swipeRecyclerView);
        swipeRecyclerView.setLoadMoreListener(mLoadMoreListener);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        loadData();
    }

    /**
     * Reloads page 1 with 30 rows. An empty result clears the existing list rather than replacing
     * it, and a non-empty result replaces both the list and the adapter data.
     */
    private void loadData(){
        // Bumped before sending so any load-more response still in flight is ignored.
        loadGeneration++;
        BountyHallCollectRequest request = new BountyHallCollectRequest();
        PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(BountyHallCollectActivity.this, request, 1, 30);
        ResponseUtil.asynResult(BountyHallCollectActivity.this, bountyHallCollectApi.list(pageSizeRequest), response -> {
            if (response.getBountyHallQuestionCollectModels() == null || response.getBountyHallQuestionCollectModels().size() == 0) {
                //加载完数据
                if (mDataList != null) {
                    mDataList.clear();
                    bountyHallCollectAdapter.notifyDataSetChanged();// 刷新。
                }
                swipeRecyclerView.loadMoreFinish(true, false);
            } else {
                mDataList=response.getBountyHallQuestionCollectModels();
                bountyHallCollectAdapter.setmData(mDataList);
                bountyHallCollectAdapter.notifyDataSetChanged();// 刷新。
                swipeRecyclerView.loadMoreFinish(false, true);// 第一个参数数据是否为空，第二个参数还有没有更多数据。
            }
        });
        // page returns to 1 as soon as the reload is sent, so a load-more issued afterwards asks
        // for page 2; the spinner is also hidden here rather than in the callback.
        page = 1;
        mRefreshLayout.setRefreshing(false);
    }
}
