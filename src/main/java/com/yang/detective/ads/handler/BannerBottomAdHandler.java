package com.yang.detective.ads.handler;

import android.app.Activity;

/**
 * The banner at the bottom of the answer screens: as BannerAdHandler, with the bottom slot.
 */
public class BannerBottomAdHandler extends BannerAdHandler {

    public BannerBottomAdHandler(Activity activity) {
        super(activity);
        mAdUnitId = "YOUR_BANNER_BOTTOM_AD_UNIT_ID";
    }

    @Override
    public void downloadShowAd() {
        mAdBannerManager.bottomLoadAdWithCallback(mAdUnitId);
    }
}
