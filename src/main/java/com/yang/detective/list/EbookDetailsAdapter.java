/*
 * Shows EbookModel records in a vertical RecyclerView using layout_ebook_all_item. Each row has a
 * vertical cover title, a name, the author, an introduction and an update time. Rows are created
 * in onCreateViewHolder and filled in onBindViewHolder. A tap anywhere on a row goes to the click
 * listener together with the bound position. setRecyclerManager sets a vertical
 * LinearLayoutManager and attaches this adapter, and a null list simply shows no rows.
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
import com.yang.detective.api.model.EbookModel;
import com.yang.detective.customview.TextViewVertical;
import com.yang.detective.utils.StringUtils;

import java.util.List;

public class EbookDetailsAdapter extends RecyclerView.Adapter {

    /**
     * The type is BountyHallCollectAdapter's listener interface, not the one nested below, so
     * callers of the setter must pass that type.
     */
    protected BountyHallCollectAdapter.OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(BountyHallCollectAdapter.OnRecyclerItemClickListener mOnRecyclerItemClickListener) {
        this.mOnRecyclerItemClickListener = mOnRecyclerItemClickListener;
    }

    /**
     * Has the same method shape as the field's interface but is a separate type, so its instances
     * cannot be passed to the setter above.
     */
    public interface OnRecyclerItemClickListener {
        void onRecyclerClick(View v, int position);
    }

    public List<EbookModel> getmData() {
        return mData;
    }

    /**
     * Swaps the reference only; the adapter must be notified before the change appears.
     */
    public void setmData(List<EbookModel> mData) {
        this.mData = mData;
    }

    private List<EbookModel> mData;
    private Context mContext;

    public EbookDetailsAdapter(Context mContext, List<EbookModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mData != null ? mData.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ebook_all_item, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EbookModel model = mData.get(position);
        HolderView view = (HolderView) holder;
        // The title fills both the vertical cover text and the name line. An empty title clears
        // both.
        if (StringUtils.isNotEmpty(model.getTitle())) {
            view.cover_ebook_name.setText(model.getTitle());
            view.name.setText(model.getTitle());
        } else {
            view.cover_ebook_name.setText("");
            view.name.setText("");
        }
        // These are written on every bind, so a recycled row never keeps an earlier book's author,
        // introduction or time.
        view.author.setText(model.getAuthor());
        view.introduction.setText(model.getIntroduction());
        view.update_time.setText(model.getUpdateTime());

        //添加点击监听器,对整个item布局进行监听,当用点击任意一个控件都会调用item的点击
        view.itemView.setOnClickListener(v -> {
            if (mOnRecyclerItemClickListener != null) {
                mOnRecyclerItemClickListener.onRecyclerClick(v, position);
            }
        });
    }

    public class HolderView extends RecyclerView.ViewHolder {
        public TextViewVertical cover_ebook_name;
        public TextView name;
        public TextView author;
        public TextView introduction;
        public TextView update_time;

        public HolderView(View itemView) {
            super(itemView);
            cover_ebook_name = itemView.findViewById(R.id.cover_ebook_name);
            name = itemView.findViewById(R.id.name);
            author = itemView.findViewById(R.id.author);
            introduction = itemView.findViewById(R.id.introduction);
            update_time = itemView.findViewById(R.id.update_time);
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
        // The outer container handles scrolling, and the RecyclerView's size is treated as
        // independent of its content.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        //设置RecyclerView manager
        mRecyclerView.setLayoutManager(manager);
        //为RecyclerView绑定适配器
        mRecyclerView.setAdapter(this);
    }
}
