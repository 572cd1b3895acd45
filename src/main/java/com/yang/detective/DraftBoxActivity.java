/*
 * Shows the user's question drafts in a swipeable, paged list that is fetched 30 items at a time
 * from the bounty hall API. loadData fetches page 1 and replaces the shared list, and the
 * load-more listener appends later pages. loadGeneration makes any load-more response that a later
 * refresh has outdated get dropped. Tapping a draft copies its fields into a question model and
 * opens the upload screen with it. The swipe menu and swipe dismissal both ask the server to
 * remove a draft, and they change the local list only after the response succeeds.
 */
package com.yang.detective;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yang.detective.api.Api;
import com.yang.detective.api.BountyHallApi;
import com.yang.detective.api.model.BountyHallQuestionDraftBoxModel;
import com.yang.detective.api.model.BountyHallQuestionModel;
import com.yang.detective.api.request.BountyHallQuestionDraftBoxRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.BountyHallQuestionDraftBoxListResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.DraftBoxAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.List;

import retrofit2.Call;

public class DraftBoxActivity extends AppCompatActivity {
    private SwipeRecyclerView swipeRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Null until the first non-empty page 1 arrives, so the adapter starts with no list. After
     * that it is the same list object the adapter reads.
     */
    private List<BountyHallQuestionDraftBoxModel> mDataList;
    private DraftBoxAdapter draftBoxAdapter;
    private ImageView back;
    /**
     * Number of the last page requested. loadData resets it to 1, onLoadMore increments it before
     * each request, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Bumped by every loadData, so load-more results requested before a refresh are dropped.
     */
    private int loadGeneration = 0;
    /**
     * Retrofit proxy created once per activity from the shared client. Every list and remove
     * request below goes through it.
     */
    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_box);

        swipeRecyclerView = (SwipeRecyclerView) this.findViewById(R.id.swipeRecyclerView);
        mRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.refresh_layout);

        back = (ImageView) this.findViewById(R.id.back);
        back.setOnClickListener(view -> {
            onBackPressed();
        });

        // The adapter is built before any data loads, while mDataList is still null. loadData
        // later hands it the fetched list through setmData.
        draftBoxAdapter = new DraftBoxAdapter(this, mDataList);
        draftBoxAdapter.setOnRecyclerItemClickListener(new DraftBoxAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onRecyclerClick(View v, int position) {
                Intent intent = new Intent(DraftBoxActivity.this, BountyHallUploadQuestionActivity.class);
                Bundle bundle = new Bundle();

                bundle.putInt("bounty_hall_type", 3);

                // The tapped draft's fields are copied one by one into a new
                // BountyHallQuestionModel, which is the type the upload screen is given.
                BountyHallQuestionDraftBoxModel bountyHallQuestionDraftBoxModel = mDataList.get(position);
                BountyHallQuestionModel bountyHallQuestionModel = new BountyHallQuestionModel();
                bountyHallQuestionModel.setPrompt(bountyHallQuestionDraftBoxModel.getPrompt());
                bountyHallQuestionModel.setPromptTickets(bountyHallQuestionDraftBoxModel.getPromptTickets());
                bountyHallQuestionModel.setJoinTickets(bountyHallQuestionDraftBoxModel.getJoinTickets());
                bountyHallQuestionModel.setAnswerExplain(bountyHallQuestionDraftBoxModel.getAnswerExplain());
                bountyHallQuestionModel.setAnswer(bountyHallQuestionDraftBoxModel.getAnswer());
                bountyHallQuestionModel.setContent(bountyHallQuestionDraftBoxModel.getContent());
                bountyHallQuestionModel.setQuestions(bountyHallQuestionDraftBoxModel.getQuestions());
                bountyHallQuestionModel.setQuestionGroupId(bountyHallQuestionDraftBoxModel.getQuestionGroupId());
                bountyHallQuestionModel.setTitle(bountyHallQuestionDraftBoxModel.getTitle());
                bountyHallQuestionModel.setDescription(bountyHallQuestionDraftBoxModel.getDescription());
                bountyHallQuestionModel.setModifyTime(bountyHallQuestionDraftBoxModel.getModifyTime());
                bountyHallQuestionModel.setType(bountyHallQuestionDraftBoxModel.getType());
                bountyHallQuestionModel.setCanOpenUse(bountyHallQuestionDraftBoxModel.getCanOpenUse());
                bountyHallQuestionModel.setCoverImageUrl(bountyHallQuestionDraftBoxModel.getCoverImageUrl());
                bountyHallQuestionModel.setLimitTime(bountyHallQuestionDraftBoxModel.getLimitTime());
                // The model goes into a Bundle, and that Bundle is stored as an extra under the
                // same key. The receiving activity has to read the Bundle first, then the model
                // from it.
                bundle.putSerializable("bountyHallQuestionModel",bountyHallQuestionModel);
                intent.putExtra("bountyHallQuestionModel",bundle);
                startActivity(intent);
            }
        });

        // Pull-to-refresh reloads from page 1 and replaces the list rather than appending to it.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Every row gets the same single delete item on the right side. The left menu
                // stays empty and position is not used.
                SwipeMenuItem rightMenuItem = new SwipeMenuItem(DraftBoxActivity.this);
                rightMenuItem.setText("删除");
                rightMenuItem.setTextColor(Color.WHITE);
                rightMenuItem.setTextSize(18);
                rightMenuItem.setWidth(150);
                rightMenuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenuItem.setBackgroundColor(Color.parseColor("#cc3333"));
                rightMenu.addMenuItem(rightMenuItem);
            }
        };

        OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu closes before the request is sent, so the row slides back even if the
                // removal later fails.
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection();
                int position = menuBridge.getPosition();

                BountyHallQuestionDraftBoxRequest bountyHallQuestionDraftBoxRequest = new BountyHallQuestionDraftBoxRequest();
                final BountyHallQuestionDraftBoxModel draft = mDataList.get(adapterPosition);
                bountyHallQuestionDraftBoxRequest.setId(draft.getId());

                // The draft is removed on the server first. The local list changes only inside the
                // success callback.
                Call call = bountyHallApi.removeBountyHallQuestionDraftBox(RequestBuider.buiderBaserequest(DraftBoxActivity.this, bountyHallQuestionDraftBoxRequest));

                ResponseUtil.asynResult(DraftBoxActivity.this, call, result -> {
                    // The tapped draft is looked up again when the response arrives, since
                    // other removals may have shifted its position in the meantime.
                    int index = mDataList.indexOf(draft);
                    if (index >= 0) {
                        mDataList.remove(index);
                        draftBoxAdapter.notifyItemRemoved(index);
                    }
                    // If the list is now empty, load-more reports no data and no more pages.
                    // Otherwise the rows are refreshed and load-more is told that more pages may
                    // follow.
                    if (mDataList.size() == 0) {
                        swipeRecyclerView.loadMoreFinish(true, false);
                    } else {
                        draftBoxAdapter.notifyDataSetChanged();
                        swipeRecyclerView.loadMoreFinish(false, true);
                    }
                });
            }
        };

        OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Returning true accepts the move, but mDataList is not reordered here.
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // Position read when the row is swiped away. It picks the draft id for the
                // request, and the same captured index is removed from the list when the response
                // arrives.
                final int position = srcHolder.getBindingAdapterPosition();

                BountyHallQuestionDraftBoxRequest bountyHallQuestionDraftBoxRequest = new BountyHallQuestionDraftBoxRequest();
                bountyHallQuestionDraftBoxRequest.setId(mDataList.get(position).getId());

                Call call = bountyHallApi.removeBountyHallQuestionDraftBox(RequestBuider.buiderBaserequest(DraftBoxActivity.this, bountyHallQuestionDraftBoxRequest));
                ResponseUtil.asynResult(DraftBoxActivity.this, call, result -> {
                    mDataList.remove(position);
                    draftBoxAdapter.notifyItemRemoved(position);
                    draftBoxAdapter.notifyDataSetChanged();
                });
            }
        };

        swipeRecyclerView.setOnItemMenuClickListener(itemMenuClickListener);

        // 设置菜单创建器。
        swipeRecyclerView.setSwipeMenuCreator(swipeMenuCreator);

        swipeRecyclerView.setOnItemMoveListener(onItemMoveListener);

        // 使用默认的加载更多的View.
        swipeRecyclerView.useDefaultLoadMore();

        SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                // Snapshot of loadGeneration for this request. For example, if generation 1 is
                // captured and a refresh bumps it to 2 before the response returns, both callbacks
                // return early, so old page rows are not appended after a fresh page 1.
                final int generation = loadGeneration;

                PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(DraftBoxActivity.this, null, page, 30);
                Call<BaseResponse<BountyHallQuestionDraftBoxListResponse>> call = bountyHallApi.bountyHallQuestionDraftBox(pageSizeRequest);

                ResponseUtil.asynResult(DraftBoxActivity.this, call, result -> {
                    if (generation != loadGeneration) return;
                    // A null or empty page ends paging; loadMoreFinish reports whether any data
                    // is shown and that there are no more pages.
                    if (result.getBountyHallQuestionDraftBoxModels() == null || result.getBountyHallQuestionDraftBoxModels().size() == 0) {
                        swipeRecyclerView.loadMoreFinish(mDataList == null || mDataList.isEmpty(), false);
                        return;
                    }

                    // Appends into the list object the adapter already holds, so
                    // notifyDataSetChanged shows the new rows without calling setmData again.
                    mDataList.addAll(result.getBountyHallQuestionDraftBoxModels());
                    draftBoxAdapter.notifyDataSetChanged();
                    swipeRecyclerView.loadMoreFinish(false, true);
                }, message -> {
                    if (generation != loadGeneration) return;
                    // A failed page undoes the increment. If page 2 fails, page goes back to 1 and
                    // the next load-more asks for page 2 again. loadMoreError shows the message
                    // with code 500.
                    page--;
                    swipeRecyclerView.loadMoreError(500, message);
                });
            }
        };

        draftBoxAdapter.setRecyclerManager(swipeRecyclerView);


        // The load-more listener is attached before the first loadData, so later scrolling to the
        // end triggers onLoadMore.
        swipeRecyclerView.setLoadMoreListener(loadMoreListener);

        // Initial fetch of page 1 when the screen is created.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Incrementing here invalidates every load-more request still in flight, because their
        // captured generation no longer matches.
        loadGeneration++;
        PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(DraftBoxActivity.this, null, 1, 30);
        Call<BaseResponse<BountyHallQuestionDraftBoxListResponse>> call = bountyHallApi.bountyHallQuestionDraftBox(pageSizeRequest);
        ResponseUtil.asynResult(DraftBoxActivity.this, call, result -> {

            // The request always asks for page 1 with 30 items, whatever page load-more has
            // reached.
            if (result.getBountyHallQuestionDraftBoxModels() == null || result.getBountyHallQuestionDraftBoxModels().size() == 0) {
                if (mDataList != null) {
                    mDataList.clear();
                    draftBoxAdapter.notifyDataSetChanged();
                }
                // An empty first page reports empty data and no more pages, which stops further
                // load-more calls.
                swipeRecyclerView.loadMoreFinish(true, false);
                return;
            }

            // The adapter and this activity share this one list object, so later appends and
            // removals on mDataList show up in the adapter. An empty or null first page clears the
            // previous list.
            mDataList = result.getBountyHallQuestionDraftBoxModels();
            draftBoxAdapter.setmData(mDataList);
            draftBoxAdapter.notifyDataSetChanged();
            // A non-empty first page reports shown data and possible further pages, so the next
            // load-more asks for page 2.
            swipeRecyclerView.loadMoreFinish(false, true);
        });
        // page is reset as soon as the request is queued, not when its response arrives. A
        // load-more fired in between therefore asks for page 2.
        page = 1;
        // The refresh spinner is stopped right after the request is queued, without waiting for
        // the response.
        mRefreshLayout.setRefreshing(false);
    }
}
