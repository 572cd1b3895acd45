package com.yang.detective.match;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.yang.detective.MatchActivity;
import com.yang.detective.R;
import com.yang.detective.api.model.MatchInfoModel;
import com.yang.detective.utils.DateUtil;
import com.yang.detective.utils.SoundPoolUtil;
import com.yang.detective.utils.UpdataAPPProgressBar;

import java.util.List;

/**
 * Plain list of match cards; clicking a card opens MatchActivity for that match.
 */
public class MatchRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 means no card is marked.
     */
    private int currentItem = -1;
    public LinearLayout clickView;
    private Activity context;
    private List<MatchInfoModel> mData;
    private SoundPoolUtil sound;
    public MatchInfoModel selectmData;
    public MatchRecyclerViewAdapter(Activity context, List<MatchInfoModel> datas) {
        super();
        this.context = context;
        this.mData = datas;
        sound = SoundPoolUtil.getInstance(context);
    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int position) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.layout_activity_card, parent, false);
        final  ViewHolder holder = new ViewHolder(view);
        MatchInfoModel item = mData.get(position);
        // onBindViewHolder replaces these progress values with the bound row's values.
        holder.updataAPPProgressBar.setProgress(item.getJoinNum().longValue());
        holder.updataAPPProgressBar.setMax(item.getNeedNum());
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        ViewHolder holder = (ViewHolder)viewholder;
        MatchInfoModel item = mData.get(position);
        holder.match_title.setText(item.getTitle());
        holder.match_name.setText(item.getName());
        holder.updataAPPProgressBar.setProgress(item.getJoinNum().longValue());
        holder.updataAPPProgressBar.setMax(item.getNeedNum());
        // The click handler reads the match back from this tag, so it always gets the item last
        // bound to this view.
        holder.itemView.setTag(item);
        DateUtil.str2Date(item.getEndTime());

        Picasso.get().load(item.getImageUrl()).fit().into(holder.match_image);
        // Resets a recycled card's height so the card sizes to its content.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setOnClickListener(v -> {

                sound.play(1);
                selectmData = (MatchInfoModel) v.getTag();
                selectmData.getEndTime();
                Intent intent = new Intent(context, MatchActivity.class);
                intent.putExtra("matchId", selectmData.getId());
                context.startActivity(intent);
                // A second click on the same position clears the mark; a click on any other
                // position replaces it.
                if (position == currentItem) {

                    currentItem = -1;

                } else {

                    currentItem = position;

                }

                // Rebinds every row, not only the two rows whose mark changed.
                notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

   public class ViewHolder extends  RecyclerView.ViewHolder {

        public ImageView match_image;
        public TextView match_title;
        public TextView match_name;
        public TextView start_time;
        public TextView end_time;
        public UpdataAPPProgressBar updataAPPProgressBar;
        public ViewHolder(View view) {
            super(view);
            match_title = (TextView) view.findViewById(R.id.match_title);
            match_image = (ImageView) view.findViewById(R.id.match_image);
            match_name = (TextView) view.findViewById(R.id.match_name);
            start_time = (TextView) view.findViewById(R.id.start_time);
            end_time = (TextView) view.findViewById(R.id.end_time);
            updataAPPProgressBar = (UpdataAPPProgressBar) view.findViewById(R.id.updataAPPProgressBar);
        }
    }
}
