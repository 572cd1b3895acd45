/*
 * Binds draft records into a vertical RecyclerView, one layout_draft_box_item row per record.
 * onCreateViewHolder inflates the row and HolderView looks up its four views once.
 * onBindViewHolder then loads the cover through Glide or falls back to a placeholder, prefixes the
 * title, shows the modify time, and passes taps on the item's linear layout to an optional click
 * listener along with the bound position. setRecyclerManager attaches a vertical
 * LinearLayoutManager and this adapter to a given RecyclerView.
 */
package com.yang.detective.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yang.detective.R;
import com.yang.detective.api.model.BountyHallQuestionDraftBoxModel;
import com.yang.detective.utils.StringUtils;

import java.util.List;

public class DraftBoxAdapter<T> extends RecyclerView.Adapter {

    static public final int DEFAULT_INDEX = -1;

    /**
     * Null until set; while it is null, taps do nothing.
     */
    protected OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener mOnRecyclerItemClickListener) {
        this.mOnRecyclerItemClickListener = mOnRecyclerItemClickListener;
    }


    public interface OnRecyclerItemClickListener {
        void onRecyclerClick(View v, int position);
    }

    public List<T> getmData() {
        return mData;
    }

    /**
     * Replaces only the reference, so the caller must still notify the adapter before the
     * RecyclerView redraws.
     */
    public void setmData(List<T> mData) {
        this.mData = mData;
    }

    private List<T> mData;
    private Context mContext;

    public DraftBoxAdapter(Context mContext, List<T> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return mData != null ? mData.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_draft_box_item, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Although the class is generic in T, every element must be a
        // BountyHallQuestionDraftBoxModel, or this cast throws ClassCastException.
        BountyHallQuestionDraftBoxModel model = (BountyHallQuestionDraftBoxModel) mData.get(position);
        HolderView view = (HolderView) holder;

        // A non-empty URL is center-cropped, given corners of radius 90, and requested at 90 by 90
        // pixels before it loads into the cover view.
        if (StringUtils.isNotEmpty(model.getCoverImageUrl())) {
            // 设置圆角角度
            RequestOptions requestOptions = new RequestOptions();
            RequestOptions options = requestOptions.transform(new CenterCrop(), new RoundedCorners(90));
            Glide.with(mContext).load(model.getCoverImageUrl()).apply(options).override(90, 90).into(view.cover_image_url);
        } else {
            // Clearing first cancels any load still pending for this recycled view, so that load
            // cannot later replace the placeholder.
            Glide.with(mContext).clear(view.cover_image_url);
            view.cover_image_url.setImageResource(R.drawable.placeholder);
        }
        // An empty title sets empty text instead of leaving the field alone, so a recycled row
        // never shows the previous draft's title.
        if (StringUtils.isNotEmpty(model.getTitle())) {
            view.title.setText("标题:" + model.getTitle());
        } else {
            view.title.setText("");
        }
        view.modify_time.setText(model.getModifyTime());

        // The position is captured when the row is bound and passed to the listener as it was.
        view.data_item_linear_layout.setOnClickListener(view1 -> {
            if (mOnRecyclerItemClickListener != null) {
                mOnRecyclerItemClickListener.onRecyclerClick(view1, position);
            }
        });

    }

    public class HolderView extends RecyclerView.ViewHolder {
        public ImageView cover_image_url;
        public TextView title;
        public TextView modify_time;
        public LinearLayout data_item_linear_layout;

        public HolderView(View itemView) {
            super(itemView);
            cover_image_url = itemView.findViewById(R.id.cover_image_url);
            title = itemView.findViewById(R.id.title);
            modify_time = itemView.findViewById(R.id.modify_time);
            data_item_linear_layout = itemView.findViewById(R.id.data_item_linear_layout);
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
        // Turning off nested scrolling lets an enclosing scroll container drive the scrolling.
        // Fixed size tells RecyclerView that content changes do not resize the view itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        //设置RecyclerView manager
        mRecyclerView.setLayoutManager(manager);
        //为RecyclerView绑定适配器
        mRecyclerView.setAdapter(this);
    }
}
