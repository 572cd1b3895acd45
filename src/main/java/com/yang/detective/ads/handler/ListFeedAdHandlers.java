package com.yang.detective.ads.handler;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Feed ads for the ad slots of a list: each loadAd fills one slot's container, replacing the ad
 * a recycled container held; onDestroy releases them all.
 */
public class ListFeedAdHandlers {

    private Activity mActivity;
    private Map<FrameLayout, FeedAdHandler> mHandlers = new HashMap<>();

    public ListFeedAdHandlers(Activity activity) {
        mActivity = activity;
    }

    public void loadAd(int widthDp, FrameLayout container) {
        FeedAdHandler old = mHandlers.remove(container);
        if (old != null) {
            old.onDestroy();
        }
        FeedAdHandler handler = new FeedAdHandler(mActivity, "YOUR_LIST_FEED_AD_UNIT_ID");
        handler.setFeedContainer(container);
        handler.loadAd(widthDp);
        mHandlers.put(container, handler);
    }

    public void onDestroy() {
        for (FeedAdHandler handler : mHandlers.values()) {
            handler.onDestroy();
        }
        mHandlers.clear();
    }
}
