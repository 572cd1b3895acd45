package com.yang.detective.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The medal icon on the profile page; callers use it as a plain ImageView.
 */
public class NumImageView extends ImageView {

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
