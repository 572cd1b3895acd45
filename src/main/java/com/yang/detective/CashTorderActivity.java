/*
 * Shows the user's exchange order records as a paged list. onCreate fetches page 1 with a size of
 * 30 and builds the adapter. Later pages arrive through onLoad, which LoadFootListView calls as
 * its ILoadListener and which appends results to the same adapter. The page field records how far
 * the list has been filled.
 */
package com.yang.detective;

import android.os.Bundle;
import android.widget.ImageView;

import com.yang.detective.api.Api;
import com.yang.detective.api.CashApi;
import com.yang.detective.api.model.CashProductTorderModel;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.customview.LoadFootListView;
import com.yang.detective.list.CashTorderListViewAdapter;
import com.yang.detective.utils.ToastUtil;

import java.util.List;

public class CashTorderActivity extends BaseActivity implements LoadFootListView.ILoadListener {
    private LoadFootListView listView;
    private CashTorderListViewAdapter mAdapter;
    private ImageView back;
    private CashApi cashApi = Api.getDefault().create(CashApi.class);
    /**
     * The number of the last page appended. onLoad asks for page + 1 and increments only after a
     * non-empty result, so an empty response makes the next load retry the same page number.
     */
    private int page = 1;
    private int pageSize = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_torder);
        listView = findViewById(R.id.cash_troders);
        PageSizeRequest request = RequestBuider.buiderPageSizeRequest(this, null, page, pageSize);
        ResponseUtil.asynResult(this, cashApi.cashProductRecord(request), cashProductRecordResponse -> {
            List<CashProductTorderModel> cashProductTorderModelList = cashProductRecordResponse.getTorders();
            mAdapter = new CashTorderListViewAdapter(this,cashProductTorderModelList);
            listView.setAdapter(mAdapter);
            // The load listener is attached only after the first page fills the adapter, so footer
            // loading cannot start before that.
            listView.setInterface(this);
        });
        back = findViewById(R.id.back);
        back.setOnClickListener(v -> super.onBackPressed());
    }

    @Override
    public void onLoad() {
        PageSizeRequest request = RequestBuider.buiderPageSizeRequest(this, null, page + 1, pageSize);
        ResponseUtil.asynResult(this, cashApi.cashProductRecord(request), cashProductRecordResponse -> {
            List<CashProductTorderModel> cashProductTorderModelList = cashProductRecordResponse.getTorders();
            // When no adapter exists yet, this response becomes the list's whole content and the
            // listener is attached here instead.
            if (mAdapter == null){
                listView = findViewById(R.id.cash_troders);
                listView.setInterface(this);
                mAdapter = new CashTorderListViewAdapter(this,cashProductTorderModelList);
                listView.setAdapter(mAdapter);
            }else {
                if (cashProductRecordResponse.getTorders().size() > 0){
                    // Appends straight into the adapter's own data list, then notifies it so the
                    // new rows draw.
                    mAdapter.mData.addAll(cashProductRecordResponse.getTorders());
                    mAdapter.notifyDataSetChanged();
                    // lodaComplete is called on both the data and no-data branches to end the
                    // footer's loading state.
                    listView.lodaComplete();
                    page ++;
                }else {
                    ToastUtil.show("未加载到数据");
                    listView.lodaComplete();
                }
            }
        });

    }
}
