package com.yang.detective.ads.handler;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.yang.detective.ads.manager.AdBannerManager;

/**
 * Loads one banner ad through AdBannerManager and puts it into the container once loaded; the
 * container is emptied when the ad fails or is closed.
 */
public class BannerAdHandler {
    private static final String TAG = "BannerAdHandler";

    // 广告单元id
    protected String mAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    protected AdBannerManager mAdBannerManager;
    private FrameLayout mBannerContainer;

    public BannerAdHandler(Activity activity) {
        mAdBannerManager = new AdBannerManager(activity, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                mAdBannerManager.printLoadFailAdnInfo();
                clearContainer();
            }

            @Override
            public void onAdLoaded() {
                mAdBannerManager.printLoadAdInfo();
                View bannerView = mAdBannerManager.getBannerAd().getBannerView();
                if (mBannerContainer != null && bannerView != null) {
                    mBannerContainer.removeAllViews();
                    mBannerContainer.addView(bannerView);
                }
            }
        }, new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                clearContainer();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                mAdBannerManager.printShowAdInfo();
            }

            @Override
            public void onAdShowFail(AdError adError) {
                clearContainer();
            }
        }, null);
    }

    private void clearContainer() {
        if (mBannerContainer != null) {
            mBannerContainer.removeAllViews();
        }
    }

    public void setBannerContainer(FrameLayout container) {
        mBannerContainer = container;
    }

    /**
     * 加载并展示广告
     */
    public void downloadShowAd() {
        mAdBannerManager.loadAdWithCallback(mAdUnitId);
    }

    public void onDestroy() {
        mAdBannerManager.destroy();
    }
}
