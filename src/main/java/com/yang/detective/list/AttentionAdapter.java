/*
 * Shows followed users in a vertical RecyclerView, binding an avatar, a display name and a
 * signature from the UserModel inside each AttentionUserModel. The class is generic, but
 * onBindViewHolder casts every element to AttentionUserModel, so the list must hold only that
 * type. Row taps go to a listener typed with BountyHallCollectAdapter's click interface.
 * setRecyclerManager wires the adapter into a RecyclerView together with its layout manager.
 */
package com.yang.detective.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yang.detective.R;
import com.yang.detective.api.model.AttentionUserModel;
import com.yang.detective.api.model.UserModel;
import com.yang.detective.utils.StringUtils;

import java.util.List;

public class AttentionAdapter<T> extends RecyclerView.Adapter{

    private Context mContext;
    private List<T> mData;
    /**
     * Typed with the nested interface of BountyHallCollectAdapter, so
     * setOnRecyclerItemClickListener must be given that type; while it is null, taps are ignored.
     */
    protected BountyHallCollectAdapter.OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public AttentionAdapter(Context context, List<T> list) {
        mContext = context;
        mData = list;
    }

    public void setOnRecyclerItemClickListener(BountyHallCollectAdapter.OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public List<T> getmData() {
        return mData;
    }

    /**
     * Swaps the list reference only; the caller has to notify the adapter before the RecyclerView
     * redraws.
     */
    public void setmData(List<T> mData) {
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return null != mData ? mData.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_attention_item, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myHolder, int position) {
        AttentionUserModel item = (AttentionUserModel) mData.get(position);
        UserModel userModel = item.getUserModel();
        HolderView holder = (HolderView) myHolder;
        // An empty avatar or signature clears the view, so a recycled holder does not keep the
        // previous row's image or text.
        if (StringUtils.isNotEmpty(userModel.getAvatar())) {
            // On the 100 x 100 target below, CenterCrop fills the square and a 50 px radius on
            // each corner meets in the middle of each side, so the avatar comes out as a circle.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(50));
            Glide.with(mContext).load(userModel.getAvatar())
                    .apply(options)
                    .override(100,100)
                    .into(holder.avatar);
        } else {
            Glide.with(mContext).clear(holder.avatar);
            holder.avatar.setImageResource(R.drawable.placeholder);
        }
        // Without a nickname, the user number is shown instead.
        if (StringUtils.isNotEmpty(userModel.getNickname())) {
            holder.name.setText(userModel.getNickname());
        } else {
            holder.name.setText(userModel.getUserNo());
        }
        if (StringUtils.isNotEmpty(userModel.getUserSign())) {
            holder.userSign.setText(userModel.getUserSign());
        } else {
            holder.userSign.setText("");
        }
        // Reports the position captured at this bind, and does nothing when no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (null != mOnRecyclerItemClickListener) {
                mOnRecyclerItemClickListener.onRecyclerClick(v, position);
            }
        });
    }

    public class HolderView extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView name;
        public TextView userSign;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            userSign = itemView.findViewById(R.id.user_sign);
        }
    }

    /**
     * Installs a vertical LinearLayoutManager and sets this adapter on the view. Nested scrolling
     * is turned off so the list scrolls with an enclosing scrolling parent, and fixed size tells
     * RecyclerView that item changes do not resize it.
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


    public interface OnRecyclerItemClickListener {
        void onRecyclerClick(View itemView, int position);
    }
}
