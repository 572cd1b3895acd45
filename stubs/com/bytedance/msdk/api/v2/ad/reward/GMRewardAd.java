/*
 * Stand-in for the GroMore mediation SDK (not served here): a rewarded ad. No ad is served on this
 * machine, so a load reports on the main thread that no ad loaded, and no reward is ever verified.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        post(() -> callback.onRewardVideoLoadFail(AdError.noAd()));
    }

    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** No ad offers a second play here, so this listener is never told. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener l = listener;
        if (l != null) {
            post(() -> l.onRewardedAdShowFail(AdError.noAd()));
        }
    }
}
