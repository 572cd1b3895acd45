package com.yang.detective.ads.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad slots.
 */
public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }
}
