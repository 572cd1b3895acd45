package com.yang.detective.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * False when the context is, or wraps, an activity that is finishing or destroyed, so a
     * Glide request must not start on it.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return isAlive((Activity) context);
        }
        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
            return isAlive((Activity) ((ContextWrapper) context).getBaseContext());
        }
        return true;
    }

    private static boolean isAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
