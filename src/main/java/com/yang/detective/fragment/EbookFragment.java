/*
 * Shows the e-book home screen: onCreateView inflates the layout, keeps its views and wires four
 * buttons that each open another activity, while onStart asks EbookApi for the index data. When
 * the index call succeeds, its recommended and record lists are stored in fields. Each list is put
 * into its own adapter and bound to one of the two RecyclerViews. Tapping a row requests that
 * book's details and opens EbookReadActivity with them. onStart depends on onCreateView having run
 * first, because the success callback uses the RecyclerView fields that onCreateView assigns.
 */
package com.yang.detective.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yang.detective.EbookReadActivity;
import com.yang.detective.EbookRecommendActivity;
import com.yang.detective.EbookRecordActivity;
import com.yang.detective.EbookSeachActivity;
import com.yang.detective.EbookSelfActivity;
import com.yang.detective.R;
import com.yang.detective.api.Api;
import com.yang.detective.api.EbookApi;
import com.yang.detective.api.model.EbookRecommendModel;
import com.yang.detective.api.model.EbookSelfModel;
import com.yang.detective.api.request.EbookRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.EbookIndexResponse;
import com.yang.detective.api.response.EbookInfoResponse;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.list.EbookRecommendAdapter;
import com.yang.detective.list.EbookSelfAdapter;

import java.util.List;

import retrofit2.Call;

public class EbookFragment extends Fragment {
    /**
     * Built once per fragment instance from Api.getDefault() and reused for the index request and
     * for every detail request below.
     */
    private EbookApi ebookApi = Api.getDefault().create(EbookApi.class);
    private LinearLayout search_ebook;
    private TextView more_recommend;
    private TextView more_record;
    private TextView bookshelf;
    private RecyclerView recommend_list;
    private RecyclerView record_list;
    /**
     * Hold the lists from the latest index response; the click listeners read from these fields,
     * so a row position is looked up in the list from the most recent load.
     */
    private List<EbookRecommendModel> recommends;
    private List<EbookSelfModel> records;

    public EbookFragment() {

    }

    /**
     * Attaches an empty argument Bundle; no arguments are passed in.
     */
    public static EbookFragment newInstance() {
        EbookFragment fragment = new EbookFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen repeats the index request and
        // replaces both adapters. A null body is passed because no parameters are set for the
        // index call.
        BaseRequest baseRequest=RequestBuider.buiderBaserequest(getActivity(),null);
        Call<BaseResponse<EbookIndexResponse>> indexCall=ebookApi.index(baseRequest);
        ResponseUtil.asynResult(getActivity(), indexCall, new ResponseUtil.SuccessCallback<EbookIndexResponse>() {
            @Override
            public void onSuccess(EbookIndexResponse response) {
                recommends=response.getRecommend();
                records=response.getRecord();
                EbookRecommendAdapter adapter = new EbookRecommendAdapter(getActivity(),recommends);
                adapter.setOnRecyclerItemClickListener(new EbookRecommendAdapter.OnRecyclerItemClickListener() {
                    @Override
                    public void onRecyclerClick(View view, int position) {
                        // The position comes from the recommend adapter and is looked up in
                        // recommends, the same list handed to that adapter.
                        EbookRecommendModel model=recommends.get(position);
                        EbookRequest request=new EbookRequest();
                        // Only the book id is sent; the detail response supplies both the book
                        // info and the collected flag that EbookReadActivity is started with.
                        request.setId(model.getId());
                        BaseRequest baseRequest=RequestBuider.buiderBaserequest(getActivity(),request);
                        Call<BaseResponse<EbookInfoResponse>> infoCall=ebookApi.ebookInfo(baseRequest);
                        ResponseUtil.asynResult(getActivity(), infoCall, new ResponseUtil.SuccessCallback<EbookInfoResponse>() {
                            @Override
                            public void onSuccess(EbookInfoResponse response) {
                                EbookReadActivity.startActivity(getActivity(),response.getEbookInfo(),response.isCollected());
                            }
                        });
                    }
                });
                adapter.setRecyclerManager(recommend_list);
                EbookSelfAdapter selfAdapter = new EbookSelfAdapter(getActivity(),response.getRecord());
                selfAdapter.setOnRecyclerItemClickListener(new EbookSelfAdapter.OnRecyclerItemClickListener() {
                    @Override
                    public void onRecyclerClick(View view, int position) {
                        // records and the list given to selfAdapter both come from
                        // response.getRecord(), so adapter positions line up with this list.
                        EbookSelfModel model=records.get(position);
                        EbookRequest request=new EbookRequest();
                        // Record rows carry the book under getEbookId, unlike recommendation rows,
                        // which use getId, so the detail request is keyed from a different field
                        // here.
                        request.setId(model.getEbookId());
                        BaseRequest baseRequest=RequestBuider.buiderBaserequest(getActivity(),request);
                        Call<BaseResponse<EbookInfoResponse>> infoCall=ebookApi.ebookInfo(baseRequest);
                        ResponseUtil.asynResult(getActivity(), infoCall, new ResponseUtil.SuccessCallback<EbookInfoResponse>() {
                            @Override
                            public void onSuccess(EbookInfoResponse response) {
                                EbookReadActivity.startActivity(getActivity(),response.getEbookInfo(),response.isCollected());
                            }
                        });
                    }
                });
                selfAdapter.setRecyclerManager(record_list);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ebook, container, false);
        search_ebook = (LinearLayout) rootView.findViewById(R.id.search_ebook);
        more_recommend = (TextView) rootView.findViewById(R.id.more_recommend);
        more_record = (TextView) rootView.findViewById(R.id.more_record);
        recommend_list = (RecyclerView) rootView.findViewById(R.id.recommend_list);
        record_list = (RecyclerView) rootView.findViewById(R.id.record_list);
        bookshelf=(TextView) rootView.findViewById(R.id.bookshelf);
        // Each of the four entry points only starts an activity with no extras; no data for those
        // screens is passed from here.
        search_ebook.setOnClickListener(view->{
            Intent intent = new Intent(getActivity(), EbookSeachActivity.class);
            getActivity().startActivity(intent);
        });
        more_recommend.setOnClickListener(view->{
            Intent intent = new Intent(getActivity(), EbookRecommendActivity.class);
            getActivity().startActivity(intent);
        });
        more_record.setOnClickListener(view->{
            Intent intent = new Intent(getActivity(), EbookRecordActivity.class);
            getActivity().startActivity(intent);
        });
        bookshelf.setOnClickListener(view->{
            Intent intent = new Intent(getActivity(), EbookSelfActivity.class);
            getActivity().startActivity(intent);
        });
        return rootView;
    }
}
