/*
 * Shows collected bounty-hall questions in a vertical RecyclerView. Each row has a cover image, a
 * prefixed title, a status label, a prefixed description and a transit time. Elements are cast to
 * BountyHallQuestionCollectModel when bound, so the list must hold only that type. Taps on a row's
 * inner layout go to the OnRecyclerItemClickListener declared here, which AttentionAdapter also
 * uses. setRecyclerManager attaches the adapter with a vertical layout manager.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yang.detective.R;
import com.yang.detective.api.model.BountyHallQuestionCollectModel;
import com.yang.detective.utils.StringUtils;

import java.util.List;

public class BountyHallCollectAdapter<T> extends RecyclerView.Adapter {

    private Context mContext;
    private List<T> mData;
    /**
     * Null until setOnRecyclerItemClickListener is called; taps are ignored while it is null.
     */
    protected OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public BountyHallCollectAdapter(Context context, List<T> list) {
        mContext = context;
        mData = list;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public List<T> getmData() {
        return mData;
    }

    /**
     * Replaces the list reference without notifying, so the caller must call a notify method
     * afterwards for the change to show.
     */
    public void setmData(List<T> mData) {
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return null != mData ? mData.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bounty_hall_collect_item, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        // The unchecked cast is where a list of any other element type fails, with a
        // ClassCastException at bind time.
        BountyHallQuestionCollectModel item = (BountyHallQuestionCollectModel) mData.get(position);
        HolderView holder = (HolderView) myHolder;
        if (StringUtils.isNotEmpty(item.getCoverImageUrl())) {
            // DiskCacheStrategy.ALL caches both the source and the transformed cover. With an
            // empty URL, a recycled holder's image is cleared.
            Glide.with(mContext).load(item.getCoverImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.cover_image_url);
        } else {
            Glide.with(mContext).clear(holder.cover_image_url);
            holder.cover_image_url.setImageResource(R.drawable.placeholder);
        }
        // An empty or null title clears the text rather than showing the bare prefix.
        if (StringUtils.isNotEmpty(item.getTitle())) {
            holder.title.setText("标题:" + item.getTitle());
        } else {
            holder.title.setText("");
        }
        // Status 0 is not started, 1 is in progress and 2 is ended. Any other value leaves the
        // label as the recycled holder last had it.
        Integer status = item.getBountyHallStatus();
        switch (status) {
            case 0:
                holder.bounty_hall_status.setText("未开始");
                break;
            case 1:
                holder.bounty_hall_status.setText("进行中");
                break;
            case 2:
                holder.bounty_hall_status.setText("已结束");
        }
        // A null description shows the fallback "无" after the prefix, while an empty one shows the
        // prefix alone.
        holder.description.setText("说明:" + (item.getDescription() == null ? "无" : item.getDescription()));
        holder.transit_time.setText(item.getTransitTime());

        // Only taps on the inner layout report a click, with the position captured at this bind.
        holder.data_item_linear_layout.setOnClickListener(v -> {
            if (null != mOnRecyclerItemClickListener) {
                mOnRecyclerItemClickListener.onRecyclerClick(v, position);
            }
        });
    }

    /**
     * Looks up the six child views once per created row, so binding only has to set their values.
     */
    public class HolderView extends RecyclerView.ViewHolder {

        public TextView description;
        public ImageView cover_image_url;
        public TextView title;
        public TextView bounty_hall_status;
        public TextView transit_time;
        public LinearLayout data_item_linear_layout;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.description);
            cover_image_url = itemView.findViewById(R.id.cover_image_url);
            title = itemView.findViewById(R.id.title);
            bounty_hall_status = itemView.findViewById(R.id.bounty_hall_status);
            transit_time = itemView.findViewById(R.id.transit_time);
            data_item_linear_layout = itemView.findViewById(R.id.data_item_linear_layout);
        }
    }

    /**
     * Installs a vertical LinearLayoutManager, turns off nested scrolling so an enclosing
     * scrolling parent drives the list, marks the size as fixed, and sets this adapter on the
     * view.
     */
    public void setRecyclerManager(RecyclerView mRecyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        //设置布局管理器
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        mRecyclerView.setAdapter(this);
    }


    /**
     * Receives the tapped view and its adapter position; AttentionAdapter uses this interface for
     * its listener as well.
     */
    public interface OnRecyclerItemClickListener {
        void onRecyclerClick(View itemView, int position);
    }
}
