/*
 * Stand-in for the AVLoadingIndicatorView library (not served here): the platform's indeterminate
 * spinner. The code only places it in the loading layout.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
