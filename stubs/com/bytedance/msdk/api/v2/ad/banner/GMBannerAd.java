/*
 * Stand-in for the GroMore mediation SDK (not served here): a banner ad. Every load reports, on
 * the main thread, that no ad loaded.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    public GMBannerAd(Activity activity, String adUnitId) {
    }

    /** Never told here: no banner is shown. */
    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    /** Never asked here: no native ad loads. */
    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
    }

    public void loadAd(GMAdSlotBanner adSlot, final GMBannerAdLoadCallback callback) {
        post(() -> callback.onAdFailedToLoad(AdError.noAd()));
    }

    /** No banner loads here, so there is no view. */
    public View getBannerView() {
        return null;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
