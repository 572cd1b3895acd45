/*
 * Shows a vertical, paged list of question groups, with pull-to-refresh and load-more at the end
 * of the list. onCreateView requests page 1 and builds the adapter from the response. onRefresh
 * requests page 1 again and swaps in a new adapter. onLoadMore appends the following page to that
 * adapter. The page counter and the current adapter are shared by all three paths, so async
 * responses check them before they change anything. A stored "random_difficulty" flag only toggles
 * the visibility of one header layout.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.QuestionGroupApi;
import com.yang.detective.api.model.QuestionGroupModel;
import com.yang.detective.api.request.QuestionGroupRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.QuestionGroupResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.QuestionRefreshRecyclerViewAdapter;
import com.yang.detective.refreshlayout.SwipeRefreshRecyclerLayout;
import com.yang.detective.refreshlayout.adapter.BaseRefreshRecyclerViewAdapter;
import com.yang.detective.sp.SharedPreferencesHelper;

import java.util.List;

import retrofit2.Call;

/**
 * Registers itself with the refresh layout for both swipe-refresh and load-more callbacks.
 */
public class QuestionGroupFagment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshRecyclerLayout.OnLoadingListener {
    private RecyclerView question_group;
    /**
     * The service is created once per fragment instance and reused for every page request.
     */
    private QuestionGroupApi questionGroupApi = Api.getDefault().create(QuestionGroupApi.class);
    /**
     * The page counter is 1-based and holds the last page already shown, not the next page to
     * fetch.
     */
    private int page = 1;
    private int pagesize = 15;
    private SwipeRefreshRecyclerLayout refresh;
    private LinearLayout random_difficulty_layout;
    private QuestionRefreshRecyclerViewAdapter questionRefreshRecyclerViewAdapter;
    private SharedPreferencesHelper appConfig;
    private Boolean randomDifficulty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_ware_house, container, false);
        appConfig = new SharedPreferencesHelper(getActivity(), "app_config");
        // The helper is given true as the default, so the header shows unless "random_difficulty"
        // was stored as false; the cast expects a Boolean back.
        randomDifficulty = (Boolean) appConfig.getSharedPreference("random_difficulty", true);
        refresh = (SwipeRefreshRecyclerLayout) view.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadingListener(this);
        question_group = (RecyclerView) view.findViewById(R.id.question_group);
        random_difficulty_layout = (LinearLayout) view.findViewById(R.id.random_difficulty);
        //根据配置显示或隐藏随机难度栏
        if (randomDifficulty) {
            random_difficulty_layout.setVisibility(View.VISIBLE);
        } else {
            random_difficulty_layout.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);
        question_group.setLayoutManager(layoutManager);
        //发送请求，查询题组
        QuestionGroupRequest request = new QuestionGroupRequest();
        // The first request always asks for page 1 with 15 items, matching the page field's
        // starting value.
        PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(getContext(), request, page, pagesize);
        Call<BaseResponse<QuestionGroupResponse>> responseCall = questionGroupApi.list(pageSizeRequest);
        ResponseUtil.asynResult(getActivity(), responseCall, questionGroupResponse -> {
            List<QuestionGroupModel> list = questionGroupResponse.getQuestionGroups();
            // The adapter exists only once this response arrives, so the field stays null until
            // the first load succeeds.
            questionRefreshRecyclerViewAdapter = new QuestionRefreshRecyclerViewAdapter(getActivity(), list);
            question_group.setAdapter(questionRefreshRecyclerViewAdapter);
        });
        return view;
    }

    @Override
    public void onRefresh() {
        //刷新数据，从第一页重新加载
        page = 1;
        // A fresh request object is built for each call rather than reused between requests.
        QuestionGroupRequest request = new QuestionGroupRequest();
        PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(getContext(), request, page, pagesize);
        Call<BaseResponse<QuestionGroupResponse>> responseCall = questionGroupApi.list(pageSizeRequest);
        ResponseUtil.asynResult(getActivity(), responseCall, questionGroupResponse -> {
            List<QuestionGroupModel> list = questionGroupResponse.getQuestionGroups();
            // Resetting page again inside the callback undoes any load-more that finished while
            // the refresh was in flight, so counting restarts at the first page of the new
            // adapter.
            page = 1;
            questionRefreshRecyclerViewAdapter = new QuestionRefreshRecyclerViewAdapter(getActivity(), list);
            question_group.setAdapter(questionRefreshRecyclerViewAdapter);
            //刷新成功设置刷新状态
            refresh.setRefreshing(false);
        });
    }

    @Override
    public void onLoadMore() {
        // The page advances only once the next page arrives. With pagesize 15, the third page asks for
        // items 31 to 45.
        final int nextPage = page + 1;
        // Keeps the adapter in use when the request is sent, so the response can detect that a
        // refresh replaced it in the meantime.
        final QuestionRefreshRecyclerViewAdapter adapter = questionRefreshRecyclerViewAdapter;
        //加载下一页数据
        QuestionGroupRequest request = new QuestionGroupRequest();
        PageSizeRequest pageSizeRequest = RequestBuider.buiderPageSizeRequest(getContext(), request, nextPage, pagesize);
        Call<BaseResponse<QuestionGroupResponse>> responseCall = questionGroupApi.list(pageSizeRequest);
        ResponseUtil.asynResult(getActivity(), responseCall, questionGroupResponse -> {
            // Drops stale results: if a refresh installed a new adapter, or another load already
            // moved page on, nothing is appended. For example, with page at 2, two overlapping
            // loads both ask for page 3; the first sets page to 3, and the second sees 3 != 2 and
            // returns without a duplicate append.
            if (adapter != questionRefreshRecyclerViewAdapter || page != nextPage - 1) {
                return;
            }
            List<QuestionGroupModel> list = questionGroupResponse.getQuestionGroups();
            //加载更多数据
            if (list.size() > 0) {
                page = nextPage;
                // The new items are appended, then the footer returns to its pull-up state so the
                // next load can start.
                questionRefreshRecyclerViewAdapter.AddFooterItem(list);
                questionRefreshRecyclerViewAdapter.changeMoreStatus(BaseRefreshRecyclerViewAdapter.MoreStatusEnum.PULLUP_LOAD_MORE);
            } else {
                questionRefreshRecyclerViewAdapter.changeMoreStatus(BaseRefreshRecyclerViewAdapter.MoreStatusEnum.NO_LOAD_MORE);
            }
        });
    }
}
