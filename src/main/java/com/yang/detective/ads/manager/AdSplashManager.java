package com.yang.detective.ads.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.yang.detective.ads.util.SplashUtils;

/**
 * 封装开屏广告的加载。Load results go to the load callback, display events to the listener; the
 * caller shows the loaded ad with getSplashAd().showAd(container).
 */
public class AdSplashManager {
    private static final String TAG = "AdSplashManager";

    private Activity mActivity;
    private GMSplashAd mSplashAd;
    // 是否强制加载兜底广告
    private boolean mForceLoadBottom;
    private GMSplashAdLoadCallback mSplashAdLoadCallback;
    private GMSplashAdListener mSplashAdListener;

    public AdSplashManager(Activity activity, boolean forceLoadBottom, GMSplashAdLoadCallback splashAdLoadCallback,
                           GMSplashAdListener splashAdListener) {
        mActivity = activity;
        mForceLoadBottom = forceLoadBottom;
        mSplashAdLoadCallback = splashAdLoadCallback;
        mSplashAdListener = splashAdListener;
    }

    public GMSplashAd getSplashAd() {
        return mSplashAd;
    }

    public void loadSplashAd(String adUnitId) {
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        mSplashAd = new GMSplashAd(mActivity, adUnitId);
        mSplashAd.setAdSplashListener(mSplashAdListener);
        int width = mActivity.getResources().getDisplayMetrics().widthPixels;
        int height = mActivity.getResources().getDisplayMetrics().heightPixels;
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)
                .setTimeOut(4000)
                .build();
        // 兜底广告：配置拉取失败时使用的代码位
        mSplashAd.loadAd(adSlot, mForceLoadBottom ? SplashUtils.getGMNetworkRequestInfo() : null, mSplashAdLoadCallback);
    }

    public void printInfo() {
        if (mSplashAd == null) {
            return;
        }
        Log.d(TAG, "splash ad loadinfos: " + mSplashAd.getAdLoadInfoList());
    }

    public void destroy() {
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        mActivity = null;
        mSplashAd = null;
        mSplashAdLoadCallback = null;
        mSplashAdListener = null;
    }
}
