/*
 * Shows the user's own EbookSelfModel books in a three-column RecyclerView grid. Each cell from
 * layout_ebook_read_item shows the title twice, once as vertical cover text and once as a name
 * line, along with the reading progress as a percentage. HolderView caches the three views.
 * onBindViewHolder fills them and sends taps on the whole cell to an optional listener with the
 * bound position. setRecyclerManager installs the grid manager and attaches this adapter.
 */
package com.yang.detective.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yang.detective.R;
import com.yang.detective.api.model.EbookSelfModel;
import com.yang.detective.customview.TextViewVertical;
import com.yang.detective.utils.StringUtils;

import java.util.List;

public class EbookSelfAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until set, and taps are ignored while it is null.
     */
    protected OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener mOnRecyclerItemClickListener) {
        this.mOnRecyclerItemClickListener = mOnRecyclerItemClickListener;
    }

    public interface OnRecyclerItemClickListener {
        void onRecyclerClick(View v, int position);
    }

    public List<EbookSelfModel> getmData() {
        return mData;
    }

    /**
     * Replaces the list reference without notifying the adapter.
     */
    public void setmData(List<EbookSelfModel> mData) {
        this.mData = mData;
    }

    private List<EbookSelfModel> mData;
    private Context mContext;

    public EbookSelfAdapter(Context mContext, List<EbookSelfModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list instead of throwing.
        return mData != null ? mData.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ebook_read_item, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EbookSelfModel model = mData.get(position);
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
        // The value is shown as it is with a percent sign, for example 42 becomes "42%"; it is not
        // clamped to 0 through 100.
        view.progress.setText(model.getProgress()+"%");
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
        public TextView progress;

        public HolderView(View itemView) {
            super(itemView);
            cover_ebook_name = itemView.findViewById(R.id.cover_ebook_name);
            name = itemView.findViewById(R.id.name);
            progress = itemView.findViewById(R.id.progress);
        }
    }

    /**
     * 设置recycler模式
     */
    public void setRecyclerManager(RecyclerView mRecyclerView) {
        //采用三列的GridLayoutManager
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        // The grid uses three columns in the default vertical orientation; nested scrolling and
        // fixed size are left at their defaults here.
        mRecyclerView.setLayoutManager(manager);
        //为RecyclerView绑定适配器
        mRecyclerView.setAdapter(this);
    }
}
