/*
 * Paged, pull-to-refresh staggered list of bounty-hall items for one query, with ad slots in the
 * list. onCreateView requests page 1 and, when it arrives, creates the adapter and only then
 * attaches the pull and load-more listener. Later gestures therefore always find an adapter.
 * Refresh clears the adapter's list and resets the page to 1. Load-more advances the page. Both
 * then fetch after a one-second delay and append the results. A feed-ad handler is created with
 * the view and released in onDestroy.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yang.detective.R;
import com.yang.detective.ads.handler.ListFeedAdHandlers;
import com.yang.detective.api.Api;
import com.yang.detective.api.BountyHallApi;
import com.yang.detective.api.model.BountyHallModel;
import com.yang.detective.api.request.BountyHallRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.BountyHallListResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.BountyHallListRecyclerViewAdapter;
import com.yang.detective.refreshlayout.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 */
public class BountyHallListFrament extends Fragment {


    private PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    private BountyHallListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Retrofit service built from the shared default client and used for every list request in
     * this fragment.
     */
    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);

    /**
     * One-based page number sent with each request; size is the number of items asked for per
     * page.
     */
    private int page = 1;
    private int size = 10;

    private ListFeedAdHandlers listFeedAdHandlers;

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    public static final String BountyHallRequest = "bountyHallRequest";
    public static final String JumpUserInfo = "jumpUserInfo";
    private BountyHallRequest mBountyHallRequest;
    /**
     * Defaults to true when no arguments were set; otherwise it takes the value passed to
     * newInstance.
     */
    private boolean mJumpUserInfo = true;

    public static BountyHallListFrament newInstance(BountyHallRequest bountyHallRequest, Boolean jumpUserInfo) {
        BountyHallListFrament fragment = new BountyHallListFrament();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BountyHallRequest, bountyHallRequest);
        bundle.putBoolean(JumpUserInfo, jumpUserInfo);
        fragment.setArguments(bundle);

        return fragment;
    }
    public BountyHallListFrament() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The constant BountyHallRequest shadows the type name, so the cast needs the fully
            // qualified class.
            mBountyHallRequest = (com.yang.detective.api.request.BountyHallRequest) getArguments().getSerializable(BountyHallRequest);
            mJumpUserInfo = getArguments().getBoolean(JumpUserInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onCreateView having created the handler.
        listFeedAdHandlers.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A new ad handler is made each time the view is created and is handed to the adapter
        // built in the first response.
        listFeedAdHandlers = new ListFeedAdHandlers(getActivity());

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bounty_hall_list, container, false);

        mPullLoadMoreRecyclerView = view.findViewById(R.id.pullLoadMoreRecyclerView);
        mPullLoadMoreRecyclerView.setRefreshing(true);
        // Reset because the instance can outlive its view, such as inside a ViewPager, and every
        // new view starts again from page 1.
        page = 1;
        mPullLoadMoreRecyclerView.setStaggeredGridLayout(2);


        // Builds the paged request body from the query in the arguments, the current page and
        // size.
        PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(getActivity(), mBountyHallRequest, page, size);
        Call<BaseResponse<BountyHallListResponse>> bountyHallCall = bountyHallApi.list(pageSizeRequest);
        ResponseUtil.asynResult(getActivity(), bountyHallCall, bountyHallListResponse -> {

            mPullLoadMoreRecyclerView.setRefreshing(false);
            // A null list in the response becomes an empty list, so the adapter always gets a list
            // it can add to later.
            List<BountyHallModel> bountyHallModels = bountyHallListResponse.getBountyHallModels() != null ? bountyHallListResponse.getBountyHallModels() : new ArrayList<>();

            mRecyclerViewAdapter = new BountyHallListRecyclerViewAdapter(getActivity(), bountyHallModels, mJumpUserInfo, listFeedAdHandlers);
            mPullLoadMoreRecyclerView.setAdapter(mRecyclerViewAdapter);
            // Attached only after the adapter exists, since refresh and load-more both read the
            // adapter's data list.
            mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        });

        return view;
    }

    /**
     * Maps pull-down to a full reload of page 1 and scroll-to-end to fetching the next page.
     */
    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

        @Override
        public void onRefresh() {
            setRefresh();
            getData();
        }

        @Override
        public void onLoadMore() {
            // The page advances before the fetch and stays advanced even if that page comes back
            // empty.
            page = page + 1;
            getData();
        }
    }

    private void getData() {
        // new Handler() binds to the calling thread's looper. Here that is the main thread, so the
        // fetch starts one second after the gesture.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(getActivity(), mBountyHallRequest, page, size);
                Call<BaseResponse<BountyHallListResponse>> bountyHallCall = bountyHallApi.list(pageSizeRequest);
                ResponseUtil.asynResult(getActivity(), bountyHallCall, bountyHallListResponse -> {
                    // An empty page adds nothing, but the loading indicator is still cleared
                    // below.
                    if (!bountyHallListResponse.getBountyHallModels().isEmpty()) {
                        List<BountyHallModel> loadDatas = new ArrayList<>();
                        // Every item whose index i is a multiple of 10 is followed by a null. With
                        // 10 items (i = 0 to 9) only i = 0 matches, so one null goes in after the
                        // first item and 11 entries are appended.
                        for (int i = 0; i < bountyHallListResponse.getBountyHallModels().size(); i++) {
                            loadDatas.add(bountyHallListResponse.getBountyHallModels().get(i));

                            // null entries mark ad slots in the list
                            if (i % 10 == 0) {
                                loadDatas.add(null);
                            }
                        }
                        // Appends to the adapter's own list and redraws the whole list.
                        mRecyclerViewAdapter.getDataList().addAll(loadDatas);
                        mRecyclerViewAdapter.notifyDataSetChanged();
                    }
                    // Ends the refresh or load-more animation whether or not items were added.
                    mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                });
            }
        }, 1000);

    }

    private void setRefresh() {
        // Empties the list at once, so the view is blank until the delayed page 1 arrives.
        mRecyclerViewAdapter.getDataList().clear();
        mRecyclerViewAdapter.notifyDataSetChanged();
        // The page reset comes before getData, so the following fetch asks for page 1.
        page = 1;

    }
}
