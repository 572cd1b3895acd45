/*
 * Preloads one rewarded ad as soon as it is built and shows it later. The constructor hands the
 * load callback to an AdRewardManager and starts loading at once. isReady reports whether the
 * loaded ad can play, show attaches listeners and plays it, and destroy releases the manager. show
 * does nothing while no ad object exists yet.
 */
package com.yang.detective.ads.manager.preload;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.yang.detective.ads.manager.AdRewardManager;

public class PreLoadRewardManager {

    /**
     * Assigned only in the constructor and never reassigned, so it is non-null for the whole life
     * of the object.
     */
    private AdRewardManager mAdRewardManager;

    /**
     * 构造传入预加载回调
     *
     * @param activity
     * @param rewardId
     * @param timeout
     * @param listener
     */
    public PreLoadRewardManager(Activity activity, String rewardId, int timeout, GMRewardedAdLoadCallback listener) {
        // The callback is passed in before loading starts, so it is in place for the first load
        // result.
        mAdRewardManager = new AdRewardManager(activity, listener);
        mAdRewardManager.loadAdWithCallback(rewardId, timeout);
    }

    public void show(Activity activity, GMRewardedAdListener gmRewardedAdListener, GMRewardedAdListener mGMRewardPlayAgainListener) {
        // Skips silently when nothing is loaded. Both listeners are set before showRewardAd so
        // they are attached for the whole playback.
        if (mAdRewardManager != null && mAdRewardManager.getGMRewardAd() != null) {
            mAdRewardManager.getGMRewardAd().setRewardAdListener(gmRewardedAdListener);
            mAdRewardManager.getGMRewardAd().setRewardPlayAgainListener(mGMRewardPlayAgainListener);
            mAdRewardManager.getGMRewardAd().showRewardAd(activity);
        }
    }

    public boolean isReady() {
        // Checks for a null ad first, so isReady returns false instead of throwing while no ad
        // object exists.
        return mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady();
    }

    public void destroy() {
        mAdRewardManager.destroy();
    }
}
