/*
 * Vertically scrolling text banner. It is a LinearLayout that inflates a layout holding a
 * ViewFlipper and starts it flipping with bottom-in, top-out animations.
 * setTextArraysAndClickListener fills it with one white TextView per string, each sharing the same
 * click listener. releaseResources stops flipping and drops the inner views. No further
 * setTextArraysAndClickListener call may follow it, because the flipper reference is then null.
 */
package com.yang.detective.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.yang.detective.R;

public class MarqueeTextView extends LinearLayout {
    private Context mContext;
    private View marqueeTextView;
    private ViewFlipper viewFlipper;
    private String textArrays[];
    private OnClickListener marqueeTextViewClickListener;


    public MarqueeTextView(Context context) {
        // 代码中实例化
        super(context);
        mContext = context;
        initBasicView();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //布局文件中实例化
        mContext = context;
        initBasicView();
    }

    /**
     * 传递数据进来
     *
     * @param textArrays
     * @param listener
     */
    public void setTextArraysAndClickListener(String[] textArrays, OnClickListener listener) {
        this.textArrays = textArrays;
        this.marqueeTextViewClickListener = listener;
        initMarqueeTextView(textArrays, listener);
    }


    /**
     * 初始化基本的view
     */
    public void initBasicView() {
        // Inflating with a null parent ignores the XML root's layout attributes, which is why
        // explicit MATCH_PARENT by WRAP_CONTENT params are given when adding it.
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout, null);
        LinearLayout.LayoutParams rootParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(marqueeTextView, rootParam);

        viewFlipper = marqueeTextView.findViewById(R.id.viewFlipper);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));
        // Flipping starts before any text exists; with no children the flipper shows nothing until
        // items are added.
        viewFlipper.startFlipping();
    }

    /**
     * 初始化marqueeTextView
     * @param textArrays
     * @param listener
     */
    public void initMarqueeTextView(String[] textArrays, OnClickListener listener) {
        // An empty array returns early and leaves the previous texts in place rather than clearing
        // the banner; a null array throws NullPointerException.
        if (textArrays.length == 0) {
            return;
        }
        // Clearing first makes each call replace the current texts instead of appending to them.
        this.viewFlipper.removeAllViews();
        for (int i = 0; i < textArrays.length; i++) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setText(textArrays[i]);
            // Every item shares one listener, so the listener must inspect the clicked view, for
            // example its text, to know which item was tapped.
            textView.setOnClickListener(listener);
            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            viewFlipper.addView(textView, params);
        }
    }


    /**
     * 释放资源，在view消失的时候调用
     */
    public void releaseResources(){
        // The nested checks make a second call harmless, since both references are null after the
        // first.
        if(marqueeTextView != null){
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }




}
