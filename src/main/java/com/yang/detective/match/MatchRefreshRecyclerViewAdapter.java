package com.yang.detective.match;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.yang.detective.MatchActivity;
import com.yang.detective.R;
import com.yang.detective.api.model.MatchInfoModel;
import com.yang.detective.refreshlayout.adapter.BaseRefreshRecyclerViewAdapter;
import com.yang.detective.utils.DateUtil;
import com.yang.detective.utils.SoundPoolUtil;
import com.yang.detective.utils.UpdataAPPProgressBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

/**
 * Paged match list with a load-more footer. Each card's bar shows how much of the match's time
 * span has passed.
 */
public class MatchRefreshRecyclerViewAdapter extends BaseRefreshRecyclerViewAdapter<MatchInfoModel> {
    private int currentItem = -1;
    private SoundPoolUtil sound;
    public MatchInfoModel selectmData;
    /**
     * Paging state held for callers, starting at page 1 with 15 items per page.
     */
    public int page = 1;
    public int pagesize = 15;
    public MatchRefreshRecyclerViewAdapter(Activity context, List<MatchInfoModel> datas) {
        super(context, datas);
        sound = SoundPoolUtil.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int ViewTypes) {
        // Type 0 is a match card and type 1 is the load-more footer; any other type returns null.
        RecyclerView.ViewHolder viewHolder = null;

        // 0: 列表项, 1: 底部加载视图
        if (ViewTypes == 0) {
            View view = getInflater().inflate(R.layout.layout_activity_card, parent, false);
            final ViewHolder holder = new ViewHolder(view);
            // Placeholder until bindData sets the real elapsed share.
            holder.updataAPPProgressBar.setProgress(0);
            holder.updataAPPProgressBar.setMax(100);
            viewHolder = holder;
        } else if (ViewTypes == 1) {
            View view = getInflater().inflate(R.layout.refresh_footer_view, parent, false);
            final BaseRefreshRecyclerViewAdapter.FooterViewHolder holder = new BaseRefreshRecyclerViewAdapter.FooterViewHolder(view);
            viewHolder = holder;

        }

        return viewHolder;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 0) {

            ViewHolder Viewholder = (ViewHolder) holder;
            MatchInfoModel item = getDatas().get(position);
            Viewholder.match_title.setText(item.getTitle());
            Viewholder.match_name.setText(item.getName());
            Viewholder.join_num.setText("参与人数:"+item.getJoinNum());
            Viewholder.start_time.setText("开始时间:"+item.getStartTime());
            Viewholder.end_time.setText("结束时间:"+item.getEndTime());
            Viewholder.itemView.setTag(item);

            Picasso.get().load(item.getImageUrl()).fit().into(Viewholder.match_image);
            // Resets a recycled card's height so the card sizes to its content.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Date startTime = DateUtil.str2Date(item.getStartTime());
            Date endTime = DateUtil.str2Date(item.getEndTime());

            // 进度条显示活动已进行时间所占的百分比
            if (endTime.getTime() > new Date().getTime()) {
                // The elapsed share is rounded to two decimals before scaling, so the bar moves in
                // whole-percent steps. With 333 ms elapsed of 1000, 333/1000 rounds to 0.33 and
                // shows 33.
                long elapsed =new Date().getTime()-startTime.getTime();
                long duration =endTime.getTime()-startTime.getTime();
                BigDecimal percent = new BigDecimal(elapsed);
                percent = percent.divide(new BigDecimal(duration), 2, RoundingMode.HALF_UP);
                percent = percent.multiply(new BigDecimal(100));
                Viewholder.updataAPPProgressBar.setProgress(percent.intValue());
                Viewholder.updataAPPProgressBar.setMax(100);
            } else {
                // Matches whose end time is not in the future show a full bar.
                Viewholder.updataAPPProgressBar.setProgress(100);
                Viewholder.updataAPPProgressBar.setMax(100);
            }
            Viewholder.itemView.setOnClickListener(v -> {
                sound.play(1);
                selectmData = (MatchInfoModel) v.getTag();
                selectmData.getEndTime();
                Intent intent = new Intent(getContext(), MatchActivity.class);
                intent.putExtra("matchId", selectmData.getId());
                getContext().startActivity(intent);
                // A second click on the same position clears the mark; a click on any other
                // position replaces it.
                if (position == currentItem) {
                    currentItem = -1;
                } else {
                    currentItem = position;
                }
                // Rebinds every row, including the footer.
                notifyDataSetChanged();
            });
        } else if (holder.getItemViewType() == 1) {

            BaseRefreshRecyclerViewAdapter.FooterViewHolder vh = (BaseRefreshRecyclerViewAdapter.FooterViewHolder) holder;
            // NO_LOAD_MORE hides the footer layout; the other two states show it with their text.
            switch (getLoadMoreStatus()) {
                case PULLUP_LOAD_MORE:
                    vh.getLoadLayout().setVisibility(View.VISIBLE);
                    vh.getLoadText().setText("上拉加载更多...");
                    break;
                case LOADING_MORE:
                    vh.getLoadLayout().setVisibility(View.VISIBLE);
                    vh.getLoadText().setText("正加载更多...");
                    break;
                case NO_LOAD_MORE:
                    vh.getLoadLayout().setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView match_image;
        public TextView match_title;
        public TextView match_name;
        public TextView start_time;
        public TextView end_time;
        public TextView join_num;
        public UpdataAPPProgressBar updataAPPProgressBar;
        public ViewHolder(View view) {
            super(view);
            match_title = (TextView) view.findViewById(R.id.match_title);
            match_image = (ImageView) view.findViewById(R.id.match_image);
            match_name = (TextView) view.findViewById(R.id.match_name);
            start_time = (TextView) view.findViewById(R.id.start_time);
            end_time = (TextView) view.findViewById(R.id.end_time);
            join_num = (TextView) view.findViewById(R.id.join_num);
            updataAPPProgressBar = (UpdataAPPProgressBar) view.findViewById(R.id.updataAPPProgressBar);
        }
    }
}
