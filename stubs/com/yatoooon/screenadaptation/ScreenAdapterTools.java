/*
 * Stand-in for the ScreenAdaptation library (not served here): scales a view tree's fixed sizes
 * (LayoutParams width/height above 0 and TextView text sizes) by screen width / design width. The
 * design width is taken as 1080 px.
 */
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScreenAdapterTools {
    private static final float DESIGN_WIDTH = 1080f;
    private static ScreenAdapterTools instance;
    private final float scale;

    private ScreenAdapterTools(float scale) {
        this.scale = scale;
    }

    public static void init(Context context) {
        instance = new ScreenAdapterTools(context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
    }

    public static ScreenAdapterTools getInstance() {
        return instance;
    }

    public void loadView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * scale);
            if (lp.height > 0) lp.height = Math.round(lp.height * scale);
            view.setLayoutParams(lp);
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }
}
