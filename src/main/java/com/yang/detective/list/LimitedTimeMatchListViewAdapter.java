/*
 * Shows limited-time matches in a list and opens a match's answer screen when its row is tapped.
 * getView fills each recycled row from the model at that position. The row shows the time window,
 * experience, reward and a finish mark, plus a status icon picked from joinStatus and
 * DateUtil.dateMiddleTime. The click listener repeats both checks when the row is tapped. Only an
 * unfinished match whose window check passes opens AnswerCardLiimitedActivity; any other tap just
 * shows a toast.
 */
package com.yang.detective.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yang.detective.AnswerCardLiimitedActivity;
import com.yang.detective.R;
import com.yang.detective.api.model.LimitedTimeMatchInfoModel;
import com.yang.detective.utils.DateUtil;

import java.util.List;

public class LimitedTimeMatchListViewAdapter extends BaseAdapter {
    /**
     * Holds the caller's list by reference; getView and the click listener both index it by
     * position.
     */
    private List<LimitedTimeMatchInfoModel> mData;
    private Context context;
    //条目点击
    public LinearLayout clickView;
    //选中的条目位置
    private int currentItem = -1;

    public LimitedTimeMatchListViewAdapter(Context context, List<LimitedTimeMatchInfoModel> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means nothing can be recycled, so the layout is inflated and its child views
        // are looked up once and cached in a ViewHolder tag.
        if (view == null) {
            view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_limited_time_view_item, viewGroup, false);
            holder = new ViewHolder();
            holder.limitedTime = view.findViewById(R.id.limited_time);
            holder.name = view.findViewById(R.id.name);
            holder.reward = view.findViewById(R.id.reward);
            holder.experience = view.findViewById(R.id.experience);
            holder.finish = view.findViewById(R.id.finish);
            holder.status = view.findViewById(R.id.status);
            view.setTag(holder); // 将Holder存储到convertView中
        } else {
            holder = (ViewHolder) view.getTag();/// 通过ViewHolder恢复View状态
        }
        LimitedTimeMatchInfoModel m = mData.get(position);
        holder.name.setText(m.getName());
        holder.experience.setText(m.getExperience()+"经验");
        holder.reward.setText(m.getRewardNum()+"个侦探币");

        // A joinStatus of 2 marks a finished match; every other value hides the finish mark,
        // because a recycled row may still show it from an earlier item.
        if(m.getJoinStatus()==2){
            holder.finish.setVisibility(View.VISIBLE);
        }else{
            holder.finish.setVisibility(View.GONE);
        }
        final String startTime = m.getDayStartTime();
        final String endTime = m.getDayEndTime();

        holder.limitedTime.setText(startTime+"-"+endTime);

        // When the check passes, the icon is finish_ico for joinStatus 2 and un_start_ico
        // otherwise; when it fails, the lock icon is shown whatever the joinStatus.
        if(DateUtil.dateMiddleTime(startTime,endTime)){
            if(m.getJoinStatus()==2){
                holder.status.setImageResource(R.mipmap.finish_ico);
            }else{
                holder.status.setImageResource(R.mipmap.un_start_ico);
            }
        }else{
            holder.status.setImageResource(R.mipmap.lock_ico);
        }

        //条目点击
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = (LinearLayout) v;
                // After this check currentItem always equals position, so the lookup below returns
                // the tapped item.
                if (position != currentItem) {
                    currentItem = position;
                }
                Intent intent = new Intent(context, AnswerCardLiimitedActivity.class);
                LimitedTimeMatchInfoModel m = mData.get(currentItem);
                if(m.getJoinStatus()==2){
                    Toast.makeText(context,"已完成",Toast.LENGTH_SHORT).show();
                }else {
                    // The window is checked again at tap time, so the outcome can differ from the
                    // icon drawn at bind time if the check's result has changed since.
                    if(DateUtil.dateMiddleTime(startTime,endTime)){
                        // The activity reads the match id under the key limitedTimeMatchId.
                        intent.putExtra("limitedTimeMatchId",m.getId());

                        context.startActivity(intent);
                        notifyDataSetChanged();
                    }else{
                        Toast.makeText(context,"未开始",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return view;
    }

    public class ViewHolder {
        TextView limitedTime;//任务时间
        TextView name;//名称
        TextView reward;//奖励
        TextView experience;//经验值
        ImageView finish;//完成标志
        ImageView status;//项目状态
    }
}
