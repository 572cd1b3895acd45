/*
 * Requests the chapter list from the server when the view is created and shows it in a ListView
 * through ExercisesListViewAdapter. The adapter is created only inside the response callback, so
 * the list stays empty until the reply arrives. Each call to onCreateView sends a fresh request.
 */
package com.yang.detective.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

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

import java.util.List;

import retrofit2.Call;

public class WebFragment extends Fragment {

    private ListView listView;
    private ExercisesListViewAdapter mAdapter;
    /**
     * Service proxy created from the client returned by Api.getDefault().
     */
    private ChapterApi chapterApi = Api.getDefault().create(ChapterApi.class);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_exercises, container, false);
        listView = (ListView) view.findViewById(R.id.expercises_list);

        // No fields are set on the ChapterRequest before it is wrapped into the base request.
        ChapterRequest request = new ChapterRequest();
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(getContext(), request);
        Call<BaseResponse<ChapterListResponse>> questionResponseCall = chapterApi.list(baseRequest);
        ResponseUtil.asynResult(getActivity(), questionResponseCall, chapterListResponse -> {
            List<ChapterModel> chapterModels = chapterListResponse.getChapters();
            // A new adapter is built from the returned chapters and replaces any adapter the list
            // view had before.
            mAdapter = new ExercisesListViewAdapter(getContext(), chapterModels);
            listView.setAdapter(mAdapter);
        });

        return view;
    }
}
