/*
 * Stand-in for the GroMore mediation SDK (not served here): a splash ad. Every load reports, on
 * the main thread, that no ad loaded, so the app moves on.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    public GMSplashAd(Activity activity, String adUnitId) {
    }

    /** Never told here: no splash ad is shown. */
    public void setAdSplashListener(GMSplashAdListener listener) {
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo networkRequestInfo, final GMSplashAdLoadCallback callback) {
        post(() -> callback.onSplashAdLoadFail(AdError.noAd()));
    }

    /** Never loaded here, so there is nothing to show. */
    public void showAd(ViewGroup container) {
    }
}
