package com.yang.detective.ads.handler;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * Loads one native (express) feed ad of the given width and puts it into the container once
 * rendered; the container stays empty when no ad loads.
 */
public class FeedAdHandler {
    private static final String TAG = "FeedAdHandler";

    private Activity mActivity;
    // 广告单元id
    private String mAdUnitId;
    private FrameLayout mFeedContainer;
    private GMUnifiedNativeAd mUnifiedNativeAd;
    private GMNativeAd mNativeAd;
    private int mWidthDp;

    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadFeedAd();
        }
    };

    public FeedAdHandler(Activity activity) {
        this(activity, "YOUR_FEED_AD_UNIT_ID");
    }

    FeedAdHandler(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    public void setFeedContainer(FrameLayout container) {
        mFeedContainer = container;
    }

    /**
     * @param widthDp 广告宽度(dp)，高度自适应
     */
    public void loadAd(int widthDp) {
        mWidthDp = widthDp;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadFeedAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadFeedAd() {
        releaseAd();
        mUnifiedNativeAd = new GMUnifiedNativeAd(mActivity, mAdUnitId);
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setImageAdSize(mWidthDp, 0)
                .setAdCount(1)
                .build();
        mUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                mNativeAd = ads.get(0);
                mNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "render feed ad error : " + code + ", " + msg);
                    }

                    @Override
                    public void onRenderSuccess(float width, float height) {
                        View adView = mNativeAd == null ? null : mNativeAd.getExpressView();
                        if (mFeedContainer != null && adView != null) {
                            mFeedContainer.removeAllViews();
                            mFeedContainer.addView(adView);
                        }
                    }
                });
                mNativeAd.render();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                Log.e(TAG, "load feed ad error : " + adError.code + ", " + adError.message);
            }
        });
    }

    /**
     * Releases the loaded ad; the container keeps nothing of it.
     */
    public void onDestroy() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        releaseAd();
        if (mFeedContainer != null) {
            mFeedContainer.removeAllViews();
        }
    }

    private void releaseAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        if (mUnifiedNativeAd != null) {
            mUnifiedNativeAd.destroy();
            mUnifiedNativeAd = null;
        }
    }
}
