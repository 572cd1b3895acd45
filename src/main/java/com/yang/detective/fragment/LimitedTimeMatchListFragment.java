/*
 * Lists limited-time matches fetched from the server in a ListView inside a swipe-refresh layout.
 * onCreateView and onRefresh send the same list request with an empty base request. Each
 * successful response replaces the adapter with a new one built from the returned models. The
 * refresh indicator is cleared in the refresh callback, and loading more at the end of the list
 * does nothing.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.LimitedTimeMatchInfoApi;
import com.yang.detective.api.model.LimitedTimeMatchInfoModel;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.LimitedTimeMatchInfoResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.LimitedTimeMatchListViewAdapter;
import com.yang.detective.refreshlayout.SwipeRefreshRecyclerLayout;

import java.util.List;

import retrofit2.Call;

public class LimitedTimeMatchListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshRecyclerLayout.OnLoadingListener {
    private ListView  listView;
    private SwipeRefreshRecyclerLayout refresh;
    private LimitedTimeMatchInfoApi limitedTimeMatchInfoApi = Api.getDefault().create(LimitedTimeMatchInfoApi.class);
    private  LimitedTimeMatchListViewAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_exercises,container, false);
        listView = view.findViewById(R.id.expercises_list);
        refresh = view.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadingListener(this);
        // The request is built with a null body, so it carries only the fields that RequestBuider
        // adds itself.
        BaseRequest doLoginContent = RequestBuider.buiderBaserequest(getContext(), null);
        Call<BaseResponse<LimitedTimeMatchInfoResponse>> call= limitedTimeMatchInfoApi.list(doLoginContent);
        ResponseUtil.asynResult(getActivity(),call, (response)->{
            List<LimitedTimeMatchInfoModel> limitedTimeMatchInfoModels =response.getLimitedTimeMatchInfoModels();
            mAdapter = new LimitedTimeMatchListViewAdapter(getContext(), limitedTimeMatchInfoModels);
            listView.setAdapter(mAdapter);
        });
        return view;
    }

    /**
     * The list is rebuilt with a new adapter rather than updated in place. The spinner is turned
     * off only inside the success callback.
     */
    @Override public void onRefresh() {
        BaseRequest doLoginContent = RequestBuider.buiderBaserequest(getContext(), null);
        Call<BaseResponse<LimitedTimeMatchInfoResponse>> call= limitedTimeMatchInfoApi.list(doLoginContent);
        ResponseUtil.asynResult(getActivity(),call, (response)->{
            List<LimitedTimeMatchInfoModel> limitedTimeMatchInfoModels =response.getLimitedTimeMatchInfoModels();
            mAdapter = new LimitedTimeMatchListViewAdapter(getContext(), limitedTimeMatchInfoModels);
            listView.setAdapter(mAdapter);
            refresh.setRefreshing(false);
        });
    }
    /**
     * Empty, so pulling past the end of the list loads no further matches.
     */
    @Override public void onLoadMore() {

    }
}
