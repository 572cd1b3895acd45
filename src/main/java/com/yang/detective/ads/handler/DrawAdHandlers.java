package com.yang.detective.ads.handler;

import android.app.Activity;
import android.widget.FrameLayout;

import com.yang.detective.ads.util.UIUtils;

/**
 * The full-screen ad page of the little-video pager: loadAd fills that page's container with a
 * screen-wide native ad, clear releases it.
 */
public class DrawAdHandlers {

    private Activity mActivity;
    private FeedAdHandler mHandler;

    public DrawAdHandlers(Activity activity) {
        mActivity = activity;
    }

    public void loadAd(FrameLayout container) {
        clear();
        mHandler = new FeedAdHandler(mActivity, "YOUR_DRAW_AD_UNIT_ID");
        mHandler.setFeedContainer(container);
        mHandler.loadAd((int) UIUtils.getScreenWidthDp(mActivity));
    }

    public void clear() {
        if (mHandler != null) {
            mHandler.onDestroy();
            mHandler = null;
        }
    }
}
