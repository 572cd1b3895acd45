/*
 * Stand-in for the GroMore mediation SDK (not served here): a rewarded ad. The ad network can't be
 * had, so a load succeeds at once and a shown ad plays as one watched to the end does: shown,
 * complete, reward verified, then closed, each posted to the main thread.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;
    private boolean loaded;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        post(() -> {
            loaded = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** No ad offers a second play here, so this listener is never told. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!loaded) {
            post(() -> l.onRewardedAdShowFail(AdError.noAd()));
            return;
        }
        loaded = false;
        final RewardItem reward = new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return true;
            }

            @Override
            public java.util.Map<String, Object> getCustomData() {
                return null;
            }
        };
        post(() -> {
            l.onRewardedAdShow();
            l.onVideoComplete();
            l.onRewardVerify(reward);
            l.onRewardedAdClosed();
        });
    }
}
