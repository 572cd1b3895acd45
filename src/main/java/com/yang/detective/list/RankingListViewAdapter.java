/*
 * Renders match ranking rows with avatar, rank, time used, nickname, accuracy and medal icons.
 * BaseListAdapter supplies the data list, context and inflater, and a refresh list adds pages
 * through addNewData and replaces them through setData. getView works out accuracy with BigDecimal
 * and loads the avatar through Glide. Medal icons load through Picasso into ImageViews that are
 * rebuilt on every bind.
 */
package com.yang.detective.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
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
import com.yang.detective.api.model.MatchRankingModel;
import com.yang.detective.api.model.UserMedalModel;
import com.yang.detective.refreshlayout.adapter.BaseListAdapter;
import com.yang.detective.refreshlayout.adapter.ViewHolder;
import com.yang.detective.utils.CircleTransform;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RankingListViewAdapter extends BaseListAdapter<MatchRankingModel> {


    /**
     * These three fields are overwritten on each getView call, so they only hold the views of the
     * row bound most recently.
     */
    private Chronometer useTime;
    private TextView rank_no;
    private ImageView no_ico;

    public RankingListViewAdapter(Context context, List<MatchRankingModel> dataList) {
        super(context, dataList);
    }

    @Override
    public void addNewData(List<MatchRankingModel> moreList) {
        // Appends the next page to the current list and redraws, so rows already shown keep their
        // positions.
        dataList.addAll(moreList);
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<MatchRankingModel> dataList) {
        // Swaps in the given list itself instead of copying it, so later changes to that list show
        // up after the next notifyDataSetChanged.
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_ranking_item, parent, false);
        }
        MatchRankingModel matchRanking = dataList.get(position);
        BigDecimal rightNum = new BigDecimal(matchRanking.getRightNum());
        // A zero right + wrong total shows a rate of 0, because BigDecimal.divide throws
        // ArithmeticException on a zero divisor.
        BigDecimal totalNum = new BigDecimal(matchRanking.getRightNum()+matchRanking.getWrongNum());
        // With rightNum = 2 and wrongNum = 1, 2/3 rounds HALF_DOWN to 0.67 at scale 2, and
        // multiplying by 100 gives 67.00, shown as 67.00%.
        BigDecimal rightRate = totalNum.signum() == 0 ? BigDecimal.ZERO
                : rightNum.divide(totalNum,2,RoundingMode.HALF_DOWN).multiply(new BigDecimal(100));
        ImageView avatar = (ImageView) ViewHolder.get(convertView, R.id.avatar);

        // The avatar is center-cropped, given 50 px rounded corners, and decoded at 100x100.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context)
                .load(matchRanking.getAvatar())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),new RoundedCorners(50))
                )
                .override(100,100);

        thumbnailRequest.into(avatar);

        useTime = (Chronometer) ViewHolder.get(convertView, R.id.use_time);
        rank_no = (TextView) ViewHolder.get(convertView, R.id.rank_no);
        no_ico = (ImageView) ViewHolder.get(convertView, R.id.no_ico);
        // Rank 1 shows the icon in place of a number; ranks below 100 show the number; 100 and
        // above show "100+".
        if(matchRanking.getRankNo()==1){
            no_ico.setVisibility(View.VISIBLE);
            rank_no.setVisibility(View.GONE);
        }else{
            if(matchRanking.getRankNo()<100){
                no_ico.setVisibility(View.GONE);
                rank_no.setVisibility(View.VISIBLE);
                rank_no.setText(matchRanking.getRankNo() + "");
            }else{
                no_ico.setVisibility(View.GONE);
                rank_no.setVisibility(View.VISIBLE);
                rank_no.setText("100+");
            }

        }

        // Setting the base to now minus getUserTime seconds makes the chronometer read that
        // duration, so 125 seconds shows as 02:05; the 1000L keeps the multiplication in long
        // arithmetic.
        useTime.setBase(SystemClock.elapsedRealtime() - matchRanking.getUserTime() * 1000L);


        TextView name = (TextView) ViewHolder.get(convertView, R.id.name);
        name.setText(matchRanking.getNickname());

        TextView accuracy_rate = (TextView) ViewHolder.get(convertView, R.id.accuracy_rate);
        accuracy_rate.setText("正确率:"+rightRate+"%");

        //勋章
        final LinearLayout medals = (LinearLayout)ViewHolder.get(convertView, R.id.user_medals);
        // Recycled rows still hold the previous item's medal views, so they are cleared before
        // this item's medals are added.
        medals.removeAllViews();

        for (UserMedalModel medal : matchRanking.getUserMedal()) {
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
