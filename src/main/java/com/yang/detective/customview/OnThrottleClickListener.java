package com.yang.detective.customview;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops taps coming within 1000 ms of the last accepted one.
 */
public abstract class OnThrottleClickListener implements View.OnClickListener {

    private final long minClickInterval;
    private long lastClickTime;

    public OnThrottleClickListener() {
        this(1000);
    }

    OnThrottleClickListener(long minClickInterval) {
        this.minClickInterval = minClickInterval;
        // Starts one interval back, so the first tap always passes.
        lastClickTime = -minClickInterval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= minClickInterval) {
            lastClickTime = now;
            onThrottleClick(v);
        }
    }

    protected abstract void onThrottleClick(View v);
}
