/*
 * Supplies two pages, each a pull-to-refresh list of match entries loaded page by page from
 * MatchInfoApi, with the page position sent as the request type. instantiateItem inflates a page,
 * starts the first request and wires the load-more listener; when the first response arrives it
 * creates the list adapter and stores it, along with the next page number, in a map keyed by
 * position. Load-more later reads that map entry, requests the next page and appends the results.
 * Pull-to-refresh only stops the spinner.
 */
package com.yang.detective.view_pager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.MatchInfoApi;
import com.yang.detective.api.model.MatchInfoModel;
import com.yang.detective.api.request.MatchInfoRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.MatchInfoResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.match.MatchRefreshRecyclerViewAdapter;
import com.yang.detective.refreshlayout.SwipeRefreshRecyclerLayout;
import com.yang.detective.refreshlayout.adapter.BaseRefreshRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MatchViewPager extends PagerAdapter {
    private Activity context;
    public MatchViewPager(Activity context){
        this.context=context;
    }
    /**
     * Created once per pager and shared by the requests of both pages.
     */
    private MatchInfoApi matchInfoApi=Api.getDefault().create(MatchInfoApi.class);
    /**
     * Per-position paging state; an entry appears only after that page's first response arrives,
     * and a later instantiation of the same position replaces it.
     */
    private Map<Integer, MatchRefreshRecyclerViewData> map=new HashMap<>();

    @Override
    public int getCount() {
        // Fixed at two pages, positions 0 and 1, each also used as the match type in requests.
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view= LayoutInflater.from(context).inflate(R.layout.fragment_home_match,container,false);
        SwipeRefreshRecyclerLayout refresh=(SwipeRefreshRecyclerLayout)view.findViewById(R.id.refresh);
        FrameLayout layout=(FrameLayout)view.findViewById(R.id.not_have);
        MatchRefreshRecyclerViewData tempData=new MatchRefreshRecyclerViewData();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing reloads nothing; it only ends the spinner.
                refresh.setRefreshing(false);
            }
        });
        refresh.setOnLoadingListener(new SwipeRefreshRecyclerLayout.OnLoadingListener() {
            @Override
            public void onLoadMore() {
                // Relies on the map entry written by this position's first response, which holds
                // the adapter and the next page to fetch.
                MatchRefreshRecyclerViewData dataTemp=map.get(position);
                MatchRefreshRecyclerViewAdapter matchRefreshRecyclerViewAdapter=dataTemp.matchRefreshRecyclerViewAdapter;
                matchRefreshRecyclerViewAdapter.setLoadMoreStatus(BaseRefreshRecyclerViewAdapter.MoreStatusEnum.LOADING_MORE);
                MatchInfoRequest matchInfoRequest=new MatchInfoRequest();
                matchInfoRequest.setType(position);
                PageSizeRequest pageSizeRequest= RequestBuider.buiderPageSizeRequest(context,matchInfoRequest,dataTemp.page,dataTemp.size);
                Call call1=matchInfoApi.list(pageSizeRequest);
                ResponseUtil.asynResult(context, call1, (MatchInfoResponse data) -> {
                    List<MatchInfoModel> matchInfoModels=data.getMatchInfos();
                    matchRefreshRecyclerViewAdapter.getDatas().addAll(matchInfoModels);
                    // page advances only when results came back; e.g. after the first response
                    // page is 2, a load returning 15 items moves it to 3, while an empty result
                    // leaves it at 2 and sets the no-more status.
                    if(matchInfoModels.size()>0){
                        dataTemp.page++;
                        matchRefreshRecyclerViewAdapter.changeMoreStatus(BaseRefreshRecyclerViewAdapter.MoreStatusEnum.PULLUP_LOAD_MORE);
                    }
                    else{
                        matchRefreshRecyclerViewAdapter.changeMoreStatus(BaseRefreshRecyclerViewAdapter.MoreStatusEnum.NO_LOAD_MORE);
                    }
                });
            }
        });
        RecyclerView recyclerView=(RecyclerView)view.findViewById(R.id.data_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        MatchInfoRequest matchInfoRequest=new MatchInfoRequest();
        matchInfoRequest.setType(position);
        // The first request uses page 1 and size 15 from the new state object.
        PageSizeRequest pageSizeRequest= RequestBuider.buiderPageSizeRequest(context,matchInfoRequest,tempData.page,tempData.size);
        Call call=matchInfoApi.list(pageSizeRequest);
        ResponseUtil.asynResult(context, call, (MatchInfoResponse data) -> {
            List<MatchInfoModel> matchInfoModels=data.getMatchInfos();
            // The empty-state frame is shown only when the first page has no entries.
            if(matchInfoModels.size()>0){
                layout.setVisibility(View.INVISIBLE);
            }
            else{
                layout.setVisibility(View.VISIBLE);
            }
            MatchRefreshRecyclerViewAdapter matchRefreshRecyclerViewAdapter=new MatchRefreshRecyclerViewAdapter(context,matchInfoModels);
            recyclerView.setAdapter(matchRefreshRecyclerViewAdapter);
            // Moved to 2 so the first load-more asks for the second page.
            tempData.page++;
            tempData.matchRefreshRecyclerViewAdapter=matchRefreshRecyclerViewAdapter;
            // Stored last, once the adapter exists, because onLoadMore reads both from this entry.
            map.put(position,tempData);
        });
        // PagerAdapter expects the page view to be added to the container before it is returned as
        // the key.
        container.addView(view);
        return view;
    }

    public class MatchRefreshRecyclerViewData{
        /**
         * page is the next page number to request and size the page length; they start at 1 and
         * 15.
         */
        public int page=1;
        public int size=15;
        public MatchRefreshRecyclerViewAdapter matchRefreshRecyclerViewAdapter;
    }
}
