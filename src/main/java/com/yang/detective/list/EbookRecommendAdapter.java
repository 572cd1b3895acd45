/*
 * Lists EbookRecommendModel records in a vertical RecyclerView, each row from
 * layout_ebook_recommend_item showing the recommendation text, the title and a read count.
 * HolderView finds the three text views once per inflated row, and onBindViewHolder fills them for
 * each position. A tap on the whole row goes to an optional listener with that position.
 * setRecyclerManager sets up a vertical LinearLayoutManager and attaches this adapter.
 */
package com.yang.detective.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yang.detective.R;
import com.yang.detective.api.model.EbookRecommendModel;

import java.util.List;

public class EbookRecommendAdapter extends RecyclerView.Adapter {

    /**
     * Null until set, in which case taps are ignored.
     */
    protected OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener mOnRecyclerItemClickListener) {
        this.mOnRecyclerItemClickListener = mOnRecyclerItemClickListener;
    }

    public interface OnRecyclerItemClickListener {
        void onRecyclerClick(View v, int position);
    }

    public List<EbookRecommendModel> getmData() {
        return mData;
    }

    /**
     * Only the reference changes; the caller must notify the adapter for rows to refresh.
     */
    public void setmData(List<EbookRecommendModel> mData) {
        this.mData = mData;
    }

    private List<EbookRecommendModel> mData;
    private Context mContext;

    public EbookRecommendAdapter(Context mContext, List<EbookRecommendModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be bound before data is loaded.
        return mData != null ? mData.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ebook_recommend_item, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EbookRecommendModel model = mData.get(position);
        HolderView view = (HolderView) holder;
        // All three fields are written on every bind, so recycled rows carry nothing over.
        view.recommend.setText(model.getRecommendContent());
        view.title.setText(model.getTitle());
        // The read count follows a fixed label and a space; a count of 120 shows as the label then
        // "120", and a null count shows as "null".
        view.read_num.setText("阅读 "+model.getReadNum());

        //添加点击监听器,对整个item布局进行监听,当用点击任意一个控件都会调用item的点击
        view.itemView.setOnClickListener(v -> {
            if (mOnRecyclerItemClickListener != null) {
                mOnRecyclerItemClickListener.onRecyclerClick(v, position);
            }
        });
    }

    public class HolderView extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView recommend;
        public TextView read_num;

        public HolderView(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            recommend = itemView.findViewById(R.id.recommend);
            read_num = itemView.findViewById(R.id.read_num);
        }
    }

    /**
     * 设置recycler模式
     */
    public void setRecyclerManager(RecyclerView mRecyclerView) {
        //采用新增的LinearLayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        //设置RecyclerView 布局方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置滚动为smooth模式
        manager.setSmoothScrollbarEnabled(true);
        // Nested scrolling is left to the parent, and the view's size is fixed regardless of item
        // changes.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        //设置RecyclerView manager
        mRecyclerView.setLayoutManager(manager);
        //为RecyclerView绑定适配器
        mRecyclerView.setAdapter(this);
    }
}
