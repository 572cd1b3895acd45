package com.yang.detective.stack_layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * The adapter and holder types of a stack of cards (answer.CardViewAdapter).
 */
public class StackLayout {

    public static abstract class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
