package com.yang.detective.customview;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops taps coming within 1000 ms of the last accepted one.
 */
public abstract class OnThrottleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;
    // Starts one interval back, so the first tap always passes.
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onThrottleClick(v);
        }
    }

    protected abstract void onThrottleClick(View v);
}
