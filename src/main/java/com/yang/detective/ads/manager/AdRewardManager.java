package com.yang.detective.ads.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * 封装激励视频广告的加载。Load results go to the callback passed in; showing is up to the caller
 * through getGMRewardAd().
 */
public class AdRewardManager {
    private static final String TAG = "AdRewardManager";

    private Activity mActivity;
    private GMRewardAd mGMRewardAd;
    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    private String mAdUnitId;
    private int mOrientation;

    /**
     * Runs once the mediation config is ready and loads the last requested unit.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(mAdUnitId, mOrientation);
        }
    };

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback rewardedAdLoadCallback) {
        mActivity = activity;
        mGMRewardedAdLoadCallback = rewardedAdLoadCallback;
    }

    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    /**
     * 判断仓库的sdk是否加载完成，加载成功后通过广告单元id进行加载广告
     */
    public void loadAdWithCallback(String adUnitId, int orientation) {
        mAdUnitId = adUnitId;
        mOrientation = orientation;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adUnitId, orientation);
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd(String adUnitId, int orientation) {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
        }
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setOrientation(orientation)
                .build();
        mGMRewardAd.loadAd(adSlot, mGMRewardedAdLoadCallback);
    }

    public void destroy() {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
        }
        mActivity = null;
        mGMRewardAd = null;
        mGMRewardedAdLoadCallback = null;
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    /**
     * 打印信息，用来检查问题
     */
    public void printLoadAdInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        log("best", mGMRewardAd.getBestEcpm());
    }

    public void printLoadFailAdnInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        Log.d(TAG, "reward ad loadinfos: " + mGMRewardAd.getAdLoadInfoList());
    }

    public void printSHowAdInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        log("show", mGMRewardAd.getShowEcpm());
    }

    private static void log(String what, GMAdEcpmInfo info) {
        if (info != null) {
            Log.d(TAG, what + " ecpm: SdkName:" + info.getAdNetworkPlatformName() + "  AdNetworkRitId:" + info.getAdNetworkRitId()
                    + "  PreEcpm:" + info.getPreEcpm());
        }
    }
}
