/*
 * Lists ChapterModel chapters in a ListView-style widget, one layout_exercises_view_item row per
 * chapter. A row shows a status icon, the chapter number, name, experience reward, question count,
 * difficulty rating and a finished mark. getView recycles rows through a ViewHolder kept in the
 * view tag and attaches a fresh click handler on each bind. The handler records the clicked row
 * and position in clickView and currentItem. Then, by chapter status, it opens AnswerCardActivity
 * with the chapter id, adding a finished status extra for status 3, or shows a toast for the
 * locked status 0.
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
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.yang.detective.AnswerCardActivity;
import com.yang.detective.R;
import com.yang.detective.api.model.ChapterModel;

import java.util.List;

public class ExercisesListViewAdapter extends BaseAdapter {

    private Context context;
    private List<ChapterModel> mData;
    public LinearLayout clickView;
    /**
     * -1 means no row has been clicked yet; after any click it holds that click's position.
     */
    private int currentItem = -1;

    public ExercisesListViewAdapter(Context context, List<ChapterModel> chapterArrayList) {
        this.context = context;
        mData = chapterArrayList;
    }

    @Override
    public int getCount() {
        // No null check is made, so the list passed in must be non-null.
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the ID, so IDs are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_exercises_view_item, viewGroup, false);
            holder = new ViewHolder();
            holder.status = view.findViewById(R.id.status);
            holder.directory = view.findViewById(R.id.directory);
            holder.name = view.findViewById(R.id.name);
            holder.reward = view.findViewById(R.id.reward);
            holder.total = view.findViewById(R.id.total);
            holder.finish = view.findViewById(R.id.finish);
            holder.difficulty = view.findViewById(R.id.difficulty);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ChapterModel chapterModel = mData.get(position);
        // The status must be non-null, because setIco switches on it.
        setIco(holder.status, chapterModel.getChapterStatus());
        // The chapter number, experience and question count are each wrapped in fixed prefix or
        // suffix text.
        holder.directory.setText("第" + chapterModel.getChapter() + "关");
        holder.name.setText(chapterModel.getName());
        holder.reward.setText(chapterModel.getExperience() + "经验");
        holder.total.setText("共" + chapterModel.getTotal() + "题");
        // A null difficulty clears the rating bar, because rows are recycled.
        if (chapterModel.getDifficulty() != null) {
            holder.difficulty.setRating(chapterModel.getDifficulty());
        } else {
            holder.difficulty.setRating(0f);
        }
        // Only status 3 shows the finished mark; every other status hides it, so recycled rows
        // reset.
        if (chapterModel.getChapterStatus() == 3) {
            holder.finish.setVisibility(View.VISIBLE);
        } else {
            holder.finish.setVisibility(View.GONE);
        }

        // The handler is replaced on each bind, so it acts on the chapter now shown. The row's
        // root view must be a LinearLayout for the cast inside to succeed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断被点击的item是不是一开始点击的那个
                // clickView keeps the last clicked row for outside use. currentItem records the
                // clicked position, which is read back just below.
                clickView = (LinearLayout) v;
                if (position != currentItem) {
                    currentItem = position;
                }
                //处理点击事件
                Intent intent = new Intent(context, AnswerCardActivity.class);
                // By this point currentItem always equals position, so this reads the clicked
                // chapter.
                ChapterModel chapterModel = mData.get(currentItem);
                // Status 3 opens the answer card with the chapter id and a status extra of 3.
                // Status 0 only shows a toast. Any other status opens it with the id alone and
                // then asks the list to redraw.
                if (chapterModel.getChapterStatus() == 3) {
                    intent.putExtra("chapterId", chapterModel.getId());
                    intent.putExtra("chapterStatus", 3);
                    context.startActivity(intent);
                } else if (chapterModel.getChapterStatus() == 0) {
                    Toast.makeText(context, "未解锁", Toast.LENGTH_SHORT).show();
                } else {
                    intent.putExtra("chapterId", chapterModel.getId());
                    context.startActivity(intent);
                    notifyDataSetChanged();
                }
            }
        });
        return view;
    }


    // 设置不同的ico
    private void setIco(ImageView image, Integer status) {
        // Codes 0 to 3 each choose an icon; other codes set none. A null status throws when it is
        // unboxed for the switch.
        switch (status) {
            case 1:
                image.setImageResource(R.mipmap.living);
                break;
            case 2:
                image.setImageResource(R.mipmap.un_start_ico);
                break;
            case 0:
                image.setImageResource(R.mipmap.lock_ico);
                break;
            case 3:
                image.setImageResource(R.mipmap.finish_ico);
                break;
        }
    }

    /**
     * Caches the row's child views once per inflated row so rebinding skips the view lookups.
     */
    public class ViewHolder {
        ImageView status;
        TextView directory;
        TextView total;
        TextView name;
        TextView reward;
        ImageView finish;
        RatingBar difficulty;
    }

}
