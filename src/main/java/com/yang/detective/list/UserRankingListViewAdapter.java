/*
 * Renders user ranking rows with nickname, rank, experience, avatar and medal icons, on top of
 * BaseListAdapter's list and inflater. Refresh code appends pages through addNewData and replaces
 * the list through setData, and both redraw the list. Each getView call finds its child views with
 * findViewById on the recycled row. Medal icons load through Picasso into new ImageViews.
 */
package com.yang.detective.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.yang.detective.R;
import com.yang.detective.api.model.UserMedalModel;
import com.yang.detective.api.model.UserRankingModel;
import com.yang.detective.refreshlayout.adapter.BaseListAdapter;
import com.yang.detective.utils.CircleTransform;
import com.yang.detective.utils.StringUtils;

import java.util.List;

public class UserRankingListViewAdapter extends BaseListAdapter<UserRankingModel> {

    /**
     * Set from the constructor argument and used for Glide, the medal ImageViews and
     * CircleTransform.
     */
    private Context context;
    public UserRankingListViewAdapter(Context context, List<UserRankingModel> dataList) {
        super(context, dataList);
        this.context=context;
    }

    @Override
    public void addNewData(List<UserRankingModel> moreList) {
        // Adds the next page after the rows already shown, then redraws.
        dataList.addAll(moreList);
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<UserRankingModel> dataList) {
        // Stores the given list reference in place of the old one, then redraws.
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_user_ranking_item, parent, false);
        }
        UserRankingModel ranking = dataList.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.name);
        name.setText(ranking.getNickname());

        TextView rankNo = (TextView) convertView.findViewById(R.id.ranking_no);
        // The rank is wrapped in 第…名, so rank 5 reads 第5名.
        rankNo.setText("第"+ranking.getRankNo()+"名");

        TextView experiences = (TextView) convertView.findViewById(R.id.experiences);
        experiences.setText(ranking.getExperiences()+"经验");

        // When StringUtils.isEmpty reports the nickname as empty, the user number replaces it in
        // the name view set just above.
        if(StringUtils.isEmpty(ranking.getNickname())){
            name.setText(ranking.getUserNo());
        }

        final ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);

        // At 180x180 with a 90 px corner radius the corners meet, so the avatar is drawn as a
        // circle.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context)
                .load(ranking.getAvatar())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),new RoundedCorners(90))
                )
                .override(180,180);

        thumbnailRequest.into(avatar);

        //勋章
        final LinearLayout medals = (LinearLayout)convertView.findViewById(R.id.user_medals);
        // The row may be recycled, so the previous item's medal views are removed before this
        // item's are added.
        medals.removeAllViews();

        for (UserMedalModel medal : ranking.getUserMedal()) {
            medal.getIcoUrl();
            ImageView view = new ImageView(context);

            // ImageView 显示网络图片
            Picasso.get()
                    .load(medal.getIcoUrl())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .transform(new CircleTransform(context)).into(view);

            medals.addView(view);

        }


        return convertView;
    }

}
