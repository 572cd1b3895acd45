/*
 * Feeds a RecyclerView of short-video entries in which a null list element becomes an ad row and
 * any other element becomes a content row with a cover, avatar, nickname, counts and two tappable
 * icons. getItemViewType decides the row kind from the element, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills a content holder from its VideoModel. The list is
 * shared by reference through the constructor and getmData/setmData, and the like toggle writes
 * back into those same model objects. Row clicks are forwarded with their position to an optional
 * listener.
 */
package com.yang.detective.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yang.detective.R;
import com.yang.detective.api.model.VideoModel;
import com.yang.detective.utils.NumberUtil;
import com.yang.detective.utils.StringUtils;

import java.util.List;

public class LittleVideoAdapter
        extends RecyclerView.Adapter{
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder to choose the
     * layout.
     */
    public static final int AD_TYPE=1;
    public static final int CONTENT_TYPE=2;
    private Activity mContext;
    private List<VideoModel> mData;

    public LittleVideoAdapter(Activity mContext, List<VideoModel> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }
    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot, so the list may hold nulls; every other element is shown
        // as a video row.
        if(mData.get(position)==null){
            return AD_TYPE;
        }
        return CONTENT_TYPE;
    }

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    protected OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener mOnRecyclerItemClickListener) {
        this.mOnRecyclerItemClickListener = mOnRecyclerItemClickListener;
    }

    public List<VideoModel> getmData() {
        return mData;
    }

    public void setmData(List<VideoModel> mData) {
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no positions and the direct mData
        // lookups elsewhere are not reached.
        return mData!=null? mData.size() :0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
     {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == AD_TYPE) {
            View view = inflater.inflate(R.layout.layout_littlevideo_recyclerview_ad_item, parent,
                    false);
            return new AdViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.layout_littlevideo_recyclerview_item, parent,
                    false);
            return new HolderView(view);
        }
     }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For ad rows this is null; it is only dereferenced inside the HolderView branch.
        VideoModel tempDate=mData.get(position);
        if(holder instanceof HolderView){
            HolderView holderView=(HolderView)holder;
            // Both branches set the image because holders are recycled: clearing the Glide request
            // and showing the placeholder keeps a previous row's cover, or a load still pending
            // for it, from appearing here.
            if(StringUtils.isNotEmpty(tempDate.getCover())) {
                Glide.with(mContext).load(tempDate.getCover()).into(holderView.iv_thumb_item);
            } else {
                Glide.with(mContext).clear(holderView.iv_thumb_item);
                holderView.iv_thumb_item.setImageResource(R.drawable.placeholder);
            }
            if(tempDate.getUser()!=null&&StringUtils.isNotEmpty(tempDate.getUser().getAvatar())) {
                // The avatar is center-cropped to the view size first, then its corners are
                // rounded with a 120-pixel radius.
                Glide.with(mContext).load(tempDate.getUser().getAvatar())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(120))).into(holderView.avatar);
            } else {
                Glide.with(mContext).clear(holderView.avatar);
                holderView.avatar.setImageResource(R.drawable.placeholder);
            }
            if(tempDate.getUser()!=null&&StringUtils.isNotEmpty(tempDate.getUser().getNickname())) {
                holderView.nickname.setText(tempDate.getUser().getNickname());
            } else {
                // Blanked explicitly so a recycled holder does not keep the previous row's
                // nickname.
                holderView.nickname.setText("");
            }
            // The number beside the praise icon comes from the comment count, shortened by
            // NumberUtil.formatBigNum.
            if(tempDate.getCommentCount()!=null) {
                holderView.praise.setText(NumberUtil.formatBigNum(tempDate.getCommentCount()));
            }
            // Tapping the praise icon only swaps its image; the model is not changed.
            holderView.praise_image.setOnClickListener((view)->{
                holderView.praise_image.setImageResource(R.mipmap.praise_select);
            });
            if(tempDate.getDiggCount()!=null) {
                holderView.like.setText(NumberUtil.formatBigNum(tempDate.getDiggCount()));
            }
            // The like icon follows the model's isDigg flag on every bind, so a state toggled by
            // the click handler below is shown again when the row scrolls back into view.
            if(tempDate.isDigg()){
                holderView.like_image.setImageResource(R.mipmap.like_chick);
            }
            else{
                holderView.like_image.setImageResource(R.mipmap.like);
            }
            holderView.like_image.setOnClickListener((view)->{
                // This flips the flag and the count on the model itself, so both survive rebinding.
                // With a count of 10 it reads 11 when liked and 10 when un-liked again.
                tempDate.setDigg(!tempDate.isDigg());
                // The count is adjusted only when the model has one; the icon toggles either way.
                if(tempDate.getDiggCount()!=null) {
                    tempDate.setDiggCount(tempDate.getDiggCount() + (tempDate.isDigg() ? 1 : -1));
                    holderView.like.setText(NumberUtil.formatBigNum(tempDate.getDiggCount()));
                }
                if(tempDate.isDigg()) {
                    holderView.like_image.setImageResource(R.mipmap.like_chick);
                }
                else {
                    holderView.like_image.setImageResource(R.mipmap.like);
                }
            });
            // The position captured here is the one passed to this bind call, and it is handed
            // unchanged to the listener.
            holderView.itemView.setOnClickListener((view)->{
                if (mOnRecyclerItemClickListener != null) {
                    mOnRecyclerItemClickListener.onRecyclerClick(view, position);
                }
            });
        }
        else{
            // Ad rows take no data from their null entry; their layout is shown as inflated.
            AdViewHolder adViewHolder=(AdViewHolder)holder;
        }
    }

    /**
     * Looks up the content-row views once at creation, so each bind only sets values on them.
     */
    public class HolderView extends RecyclerView.ViewHolder {
        public FrameLayout draw_container;
        public FrameLayout fl_content_item;
        public ImageView iv_thumb_item;
        public TextView nickname;
        public ImageView avatar;
        public TextView praise;
        public ImageView praise_image;
        public TextView like;
        public ImageView like_image;


        public HolderView(View view) {
            super(view);
            draw_container = (FrameLayout) view.findViewById(R.id.draw_container);
            fl_content_item = (FrameLayout) view.findViewById(R.id.fl_content_item);
            iv_thumb_item = (ImageView) view.findViewById(R.id.iv_thumb_item);
            nickname=(TextView) view.findViewById(R.id.nickname);
            avatar = (ImageView) view.findViewById(R.id.avatar);
            praise=(TextView) view.findViewById(R.id.praise);
            praise_image=(ImageView) view.findViewById(R.id.praise_image);
            like=(TextView) view.findViewById(R.id.like);
            like_image=(ImageView) view.findViewById(R.id.like_image);
        }
    }
    /**
     * Holder for ad rows; only the content frame is looked up.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout fl_content_item;
        public AdViewHolder(View view) {
            super(view);
            fl_content_item = (FrameLayout) view.findViewById(R.id.fl_content_item);
        }
    }
    /**
     * Callback registered through setOnRecyclerItemClickListener and invoked when a content row is
     * tapped.
     */
    public interface OnRecyclerItemClickListener {
        /**
         * item 点击事件
         *
         * @param view  点击view
         * @param position 当前位置
         */
        void onRecyclerClick(View view, int position);
    }

}
