/*
 * Adapts a list of CardModel items to a StackLayout. getItemCount follows the list size, and each
 * card is inflated from layout_answer_card with its content text made scrollable. onBindViewHolder
 * looks up the model at the bound position. The list is kept by reference, not copied, so the
 * caller's later changes show up in later counts and binds.
 */
package com.yang.detective.answer;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.detective.R;
import com.yang.detective.stack_layout.StackLayout;
import com.yang.detective.utils.UpdataAPPProgressBar;

import java.util.List;

public class CardViewAdapter extends StackLayout.Adapter<StackLayout.ViewHolder> {

    private List<CardModel> mData;
    private Context context;
    private int currentItem = -1;
    public LinearLayout clickView;
    public CardModel selectmData;

    public CardViewAdapter(Context context, List<CardModel> list){
        this.mData = list;
        this.context = context;
    }

    @Override
    public StackLayout.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root is cast to LinearLayout, so the layout's root element must be a LinearLayout or
        // this throws ClassCastException. Passing false for attachToRoot leaves adding the view to
        // StackLayout.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_answer_card, parent, false);
        TextView textView = view.findViewById(R.id.content);
        // Set once when the view is created, so a view that is reused for another item keeps it.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance()); //滚动
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StackLayout.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Throws IndexOutOfBoundsException if position falls outside the list.
        CardModel data = mData.get(position);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Wraps only the item view; the public view fields start as null because the constructor
     * assigns none of them.
     */
    public class ViewHolder extends StackLayout.ViewHolder {
        public UpdataAPPProgressBar updataAPPProgressBar;
        public TextView match_title;
        public TextView match_name;
        public TextView match_status;
        public ImageView match_image;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
