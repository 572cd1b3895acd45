/*
 * Paged, pull-to-refresh staggered list of the current user's bounty-hall entries. Entries are
 * filtered by a query title and an optional check status, both taken from the arguments. The first
 * response creates the adapter and attaches the pull and load-more listener. Refresh and load-more
 * both rebuild the same filtered request and fetch after a one-second delay. A response is
 * appended only if the page it asked for is still the current page. The page field is shared by
 * the gestures and the delayed callbacks, all run on the main thread.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.BountyHallApi;
import com.yang.detective.api.request.BountyHallUserRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.BountyHallUserListResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.BountyHallMyListRecyclerViewAdapter;
import com.yang.detective.refreshlayout.PullLoadMoreRecyclerView;
import com.yang.detective.utils.StringUtils;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 */
public class BountyHallMyListFrament extends Fragment {


    private PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    private BountyHallMyListRecyclerViewAdapter mRecyclerViewAdapter;
    private BountyHallApi bountyHallApi = Api.getDefault().create(BountyHallApi.class);

    private int page = 1;
    private int size = 10;

    public static final String SearchTitle = "searchTitle";
    public static final String SearchType = "searchType";
    private String mSearchTitle;
    /**
     * Check-status filter; 0, which is also what getInt returns for a missing key, means no status
     * filter.
     */
    private Integer mSearchType;

    public static BountyHallMyListFrament newInstance(String searchTitle, Integer searchType) {
        BountyHallMyListFrament fragment = new BountyHallMyListFrament();
        Bundle bundle = new Bundle();
        bundle.putString(SearchTitle, searchTitle);
        // putInt unboxes searchType, so a null value cannot be passed here.
        bundle.putInt(SearchType, searchType);
        fragment.setArguments(bundle);

        return fragment;
    }
    public BountyHallMyListFrament() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSearchTitle = getArguments().getString(SearchTitle);
            // Unlike the title, the status is read with getInt, so mSearchType is never null once
            // arguments exist.
            mSearchType = getArguments().getInt(SearchType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bounty_hall_list, container, false);

        mPullLoadMoreRecyclerView = view.findViewById(R.id.pullLoadMoreRecyclerView);
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setStaggeredGridLayout(2);

        BountyHallUserRequest request = new BountyHallUserRequest();

        // A null or empty title falls back to the query type all; any other title is sent as the
        // query type itself.
        if (StringUtils.isEmpty(mSearchTitle)) {
            request.setQueryType("all");
        } else {
            request.setQueryType(mSearchTitle);
        }
        // The status is set on the request only when nonzero, so 0 leaves the request's own
        // default in place.
        if (mSearchType != 0) {

            request.setCheckStatus(mSearchType);
        }
        // Uses the current page field, which is 1 on a new instance.
        PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(getActivity(),request, page, size);
        Call<BaseResponse<BountyHallUserListResponse>> call = bountyHallApi.userList(pageSizeRequest);
        ResponseUtil.asynResult(getActivity(), call, bountyHallUserListResponse -> {

            mPullLoadMoreRecyclerView.setRefreshing(false);
            // A null list is replaced with an empty one on the response, so the adapter gets a
            // list that refresh and load-more can fill.
            if (bountyHallUserListResponse.getBountyHallUserModel() == null) {

                bountyHallUserListResponse.setBountyHallUserModel(new ArrayList<>());
            }
            mRecyclerViewAdapter = new BountyHallMyListRecyclerViewAdapter(getActivity(), bountyHallUserListResponse.getBountyHallUserModel());
            mPullLoadMoreRecyclerView.setAdapter(mRecyclerViewAdapter);
            // Attached only once the adapter exists, because setRefresh and getData both use the
            // adapter's data list.
            mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreListener());
        });


        return view;
    }

    class PullLoadMoreListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {

        @Override
        public void onRefresh() {
            setRefresh();
            getData();
        }

        @Override
        public void onLoadMore() {
            // Advances the page before fetching; the delayed fetch reads this new value.
            page = page + 1;
            getData();
        }
    }

    private void getData() {
        // Runs on the main thread's looper one second after the gesture.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Rebuilds the same title and status filter as onCreateView, so every page of a
                // session uses identical criteria.
                BountyHallUserRequest request = new BountyHallUserRequest();

                if (StringUtils.isEmpty(mSearchTitle)) {
                    request.setQueryType("all");
                } else {
                    request.setQueryType(mSearchTitle);
                }

                if (mSearchType != 0) {

                    request.setCheckStatus(mSearchType);
                }

                // Remembers which page this request is for, checked in the response callback
                // against the page field at that moment.
                final int requestedPage = page;
                PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(getActivity(),request, page, size);

                Call<BaseResponse<BountyHallUserListResponse>> call = bountyHallApi.userList(pageSizeRequest);
                ResponseUtil.asynResult(getActivity(), call, bountyHallUserListResponse -> {
                    // A page asked for before a refresh is not added to the refreshed list.
                    if (requestedPage != page) return;
                    if (bountyHallUserListResponse.getBountyHallUserModel() != null) {

                        mRecyclerViewAdapter.getDataList().addAll(bountyHallUserListResponse.getBountyHallUserModel());
                        mRecyclerViewAdapter.notifyDataSetChanged();
                    }
                });
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, 1000);

    }

    private void setRefresh() {
        // The list is cleared only when it exists; the page is reset either way, so the following
        // fetch asks for page 1.
        if (mRecyclerViewAdapter.getDataList() != null) {

            mRecyclerViewAdapter.getDataList().clear();
            mRecyclerViewAdapter.notifyDataSetChanged();
        }
        page = 1;
    }
}
