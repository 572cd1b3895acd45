/*
 * Lists exercise chapters in a ListView and scrolls it to the latest chapter whose status is 1 or
 * 2. onCreateView makes the first chapter-list request, and a pull-down refresh repeats the same
 * request. Each load rebuilds the adapter from the returned chapters. The refresh path also clears
 * the refresh indicator once the list is shown.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.ChapterApi;
import com.yang.detective.api.model.ChapterModel;
import com.yang.detective.api.request.ChapterRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.ChapterListResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.ExercisesListViewAdapter;
import com.yang.detective.refreshlayout.SwipeRefreshRecyclerLayout;

import java.util.List;

import retrofit2.Call;

public class ExercisesListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshRecyclerLayout.OnLoadingListener {
    private SwipeRefreshRecyclerLayout refresh;
    private ListView listView;
    private ChapterApi chapterApi = Api.getDefault().create(ChapterApi.class);
    private ExercisesListViewAdapter mAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_answer_exercises, container, false);
        listView = (ListView) rootView.findViewById(R.id.expercises_list);
        refresh = (SwipeRefreshRecyclerLayout) rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(this);//设置下拉刷新
        refresh.setOnLoadingListener(this);//设置上拉刷新
        // An empty ChapterRequest is wrapped into the base request; none of its fields are set
        // here.
        ChapterRequest request = new ChapterRequest();
        BaseRequest baseRequest=RequestBuider.buiderBaserequest(getContext(),request);
        Call<BaseResponse<ChapterListResponse>> call = chapterApi.list(baseRequest);
        ResponseUtil.asynResult(getActivity(), call, new ResponseUtil.SuccessCallback<ChapterListResponse>() {
            @Override
            public void onSuccess(ChapterListResponse chapterListResponse) {
                List<ChapterModel> lists = chapterListResponse.getChapters();
                // A new adapter is created on each load rather than updating the old one, so
                // mAdapter refers to the list from the latest response.
                mAdapter = new ExercisesListViewAdapter(getContext(), lists);
                listView.setAdapter(mAdapter);
                // Keeps the last index whose status is 1 or 2, because later matches overwrite
                // earlier ones. For statuses [2, 1, 0, 0] the loop ends with position 1. With no
                // match, or an empty list, position stays 0 and the list shows from the top.
                int position=0;
                for (int i = 0; i < lists.size(); i++){
                    if (lists.get(i).getChapterStatus()==1||lists.get(i).getChapterStatus()==2){
                        position=i;
                    }
                }
                listView.setSelection(position);
            }
        });
        return rootView;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Repeats the request and selection step from onCreateView; the adapter is replaced, so
        // the scroll position jumps to the chosen chapter rather than where the user was.
        ChapterRequest request = new ChapterRequest();
        BaseRequest baseRequest=RequestBuider.buiderBaserequest(getContext(),request);
        Call<BaseResponse<ChapterListResponse>> call = chapterApi.list(baseRequest);
        ResponseUtil.asynResult(getActivity(), call, new ResponseUtil.SuccessCallback<ChapterListResponse>() {
            @Override
            public void onSuccess(ChapterListResponse chapterListResponse) {
                List<ChapterModel> lists = chapterListResponse.getChapters();
                mAdapter = new ExercisesListViewAdapter(getContext(), lists);
                listView.setAdapter(mAdapter);
                int position=0;
                for (int i = 0; i < lists.size(); i++){
                    if (lists.get(i).getChapterStatus()==1||lists.get(i).getChapterStatus()==2){
                        position=i;
                    }
                }
                listView.setSelection(position);
                // Stops the pull-down spinner once the new list is in place.
                refresh.setRefreshing(false);
            }
        });
    }
}
