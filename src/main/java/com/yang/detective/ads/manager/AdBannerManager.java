/*
 * Loads banner ads through the mediation SDK for one activity and forwards lifecycle events to the
 * current banner. Two entry points pick the slot layout, a fixed-size banner or a bottom-of-feed
 * one. Each records the unit id and the requested layout, then loads at once if the SDK config is
 * ready, or registers a config callback that replays the request later. Every load destroys the
 * previous GMBannerAd before creating a new one with the constructor's listeners, so at most one
 * banner is held. destroy releases it and unregisters the config callback; the print methods only
 * log bidding and cache data.
 */
package com.yang.detective.ads.manager;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.List;

/**
 * 封装Banner广告的操作类
 */
public class AdBannerManager {
    private static final String TAG = "AdBannerManager";

    /**
     * Held until destroy clears it; used as the ad's context and for the dp-to-pixel conversion of
     * the logo size.
     */
    private Activity mActivity;

    // 广告单元id
    private String mAdUnitId;

    //load ad 参数
    private GMBannerAd mBannerViewAd;
    /**
     * Passed to every loadAd call, so the caller hears about loads of both slot layouts through
     * this one callback.
     */
    private GMBannerAdLoadCallback mBannerAdLoadCallback;
    // 广告事件监听
    private GMBannerAdListener mAdBannerListener;
    // 其他回调
    private GMNativeToBannerListener mNativeToBannerListener;
    // 是否为瀑布流底部广告请求
    private boolean mIsBottom;


    /**
     * Runs once the mediation config is ready and loads the last stored unit id. It goes back
     * through the entry point that was last called, so a deferred bottomLoadAdWithCallback
     * request keeps the bottom slot settings.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            if (mIsBottom) {
                bottomLoadAdWithCallback(mAdUnitId);
            } else {
                loadAdWithCallback(mAdUnitId);
            }
        }
    };


    /**
     * Only stores the activity and callbacks; nothing loads until one of the load entry points is
     * called.
     */
    public AdBannerManager(Activity activity, GMBannerAdLoadCallback gmBannerAdLoadCallback,
                           GMBannerAdListener gmAdBannerListener, GMNativeToBannerListener gmNativeToBannerListener) {

        mActivity = activity;
        mBannerAdLoadCallback = gmBannerAdLoadCallback;
        mAdBannerListener = gmAdBannerListener;
        mNativeToBannerListener = gmNativeToBannerListener;
    }

    //开发者通过该实例可以获取在show的时机获取load的广告的mediaextra数据、mBannerViewAd.getMultiBiddingEcpm()等信息
    public GMBannerAd getBannerAd() {
        return mBannerViewAd;
    }

    /**
     * 判断仓库的sdk是否加载完成，加载成功后通过广告单元id进行加载广告
     *
     * @param adUnitId 广告单元id
     */
    public void loadAdWithCallback(String adUnitId) {
        // Both fields are stored before the config check because a deferred load reads them later
        // in mSettingConfigCallback. Calling the other entry point before the config arrives
        // overwrites them, so the deferred load uses the last request's unit id and layout.
        mAdUnitId = adUnitId;
        mIsBottom = false;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBannerAd(adUnitId);
        } else {
            // Nothing is loaded here; the request waits until configLoad fires.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * 瀑布流底部广告
     */
    public void bottomLoadAdWithCallback(String adUnitId) {
        // Same flow as loadAdWithCallback, but marks the request as bottom so a deferred load is
        // replayed through this method.
        mAdUnitId = adUnitId;
        mIsBottom = true;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBottomBannerAd(adUnitId);
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * 加载Banner广告
     *
     * @param adUnitId 广告单元id
     */
    private void loadBannerAd(String adUnitId) {

        // The previous banner is destroyed before it is replaced, so repeated loads do not keep
        // old ads alive.
        if (mBannerViewAd != null) {
            mBannerViewAd.destroy();
        }
        mBannerViewAd = new GMBannerAd(mActivity, adUnitId);
        //设置广告见监听
        mBannerViewAd.setAdBannerListener(mAdBannerListener);
        // The constructor's listeners are attached to each new ad object because the old one has
        // been discarded.
        mBannerViewAd.setNativeToBannerListener(mNativeToBannerListener);

        // 优量汇·模板样式设置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                UIUtils.dip2px(mActivity.getApplicationContext(), 40), UIUtils.dip2px(mActivity.getApplicationContext(), 13), Gravity.RIGHT | Gravity.TOP);
        // The logo size, 40 by 13 dp converted to pixels and pinned to the top right, reaches the
        // slot through this GDT option.
        GMAdSlotGDTOption.Builder gdtBuilder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(params);

        // Fixed-layout slot: banner size 6 plus a 320 by 150 image size. The bottom variant
        // differs only in using size -1 and setting no image size.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)   // 设置banner尺寸
                .setImageAdSize(320, 150)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .setGMAdSlotGDTOption(gdtBuilder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setMuted(true)
                .build();
        // Results are reported to the load callback supplied in the constructor.
        mBannerViewAd.loadAd(adSlot, mBannerAdLoadCallback);
    }

    /**
     * 瀑布流底部广告
     */
    private void loadBottomBannerAd(String adUnitId) {

        if (mBannerViewAd != null) {
            mBannerViewAd.destroy();
        }
        mBannerViewAd = new GMBannerAd(mActivity, adUnitId);
        //设置广告见监听
        mBannerViewAd.setAdBannerListener(mAdBannerListener);
        mBannerViewAd.setNativeToBannerListener(mNativeToBannerListener);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                UIUtils.dip2px(mActivity.getApplicationContext(), 40), UIUtils.dip2px(mActivity.getApplicationContext(), 13), Gravity.RIGHT | Gravity.TOP);
        GMAdSlotGDTOption.Builder gdtBuilder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(params);

        // Same settings as loadBannerAd except the banner size, and no image size is set.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(-1)   // 设置banner尺寸
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .setGMAdSlotGDTOption(gdtBuilder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setMuted(true)
                .build();
        mBannerViewAd.loadAd(adSlot, mBannerAdLoadCallback);
    }


    //在activity的onResume方法中调用
    public void onResume() {
        // The banner is null before the first load and after destroy, so these lifecycle forwards
        // do nothing then.
        if (null != mBannerViewAd) {
            mBannerViewAd.onResume();
        }
    }

    //在activity的onPause方法中调用
    public void onPause() {
        if (null != mBannerViewAd) {
            mBannerViewAd.onPause();
        }
    }

    //在activity的onDestroy方法中调用
    public void destroy() {
        // The banner is destroyed before its reference is dropped. The activity and listeners are
        // then cleared, and the config callback is unregistered so it no longer triggers a
        // deferred load after teardown.
        if (null != mBannerViewAd) {
            mBannerViewAd.destroy();
        }

        //清除Context实例，防止内存泄露
        mActivity = null;
        mBannerViewAd = null;
        mBannerAdLoadCallback = null;
        mAdBannerListener = null;
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    /**
     * 打印信息，用来检查问题
     */
    public void printLoadAdInfo() {
        // Returns quietly before any load or after destroy.
        if (mBannerViewAd == null) {
            return;
        }
        //多阶+client的AdEcpmInfo
        List<GMAdEcpmInfo> adEcpmInfos = mBannerViewAd.getMultiBiddingEcpm();
        // Logs three views of the last load, each null-checked: every bidding entry, then the
        // best-priced entry, then every ad in the cache pool.
        if (adEcpmInfos != null) {
            for (GMAdEcpmInfo adEcpmInfo : adEcpmInfos) {
                Log.e(TAG, "***多阶+client相关信息*** AdNetworkPlatformId" + adEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                        + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType() + "  PreEcpm:" + adEcpmInfo.getPreEcpm() + "  LevelTag:" + adEcpmInfo.getLevelTag()
                        + "  ErrorMsg:" + adEcpmInfo.getErrorMsg() + "  request_id:" + adEcpmInfo.getRequestId() + "  SdkName:" + adEcpmInfo.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + adEcpmInfo.getCustomAdNetworkPlatformName());

            }
        }
        //代码位中的最优广告相关信息
        GMAdEcpmInfo bestEcpm = mBannerViewAd.getBestEcpm();
        if (bestEcpm != null) {
            Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId() + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                    + "  ReqBiddingType:" + bestEcpm.getReqBiddingType() + "  PreEcpm:" + bestEcpm.getPreEcpm() + "  LevelTag:" + bestEcpm.getLevelTag() + "  ErrorMsg:" + bestEcpm.getErrorMsg()
                    + "  request_id:" + bestEcpm.getRequestId() + "  SdkName:" + bestEcpm.getAdNetworkPlatformName() + "  CustomSdkName:" + bestEcpm.getCustomAdNetworkPlatformName());
        }
        //当前代码位中缓存池中的所有广告信息
        List<GMAdEcpmInfo> cacheList = mBannerViewAd.getCacheList();
        if (cacheList != null) {
            for (GMAdEcpmInfo adEcpmInfo : cacheList) {
                Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId" + adEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                        + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType() + "  PreEcpm:" + adEcpmInfo.getPreEcpm() + "  LevelTag:" + adEcpmInfo.getLevelTag()
                        + "  ErrorMsg:" + adEcpmInfo.getErrorMsg() + "  request_id:" + adEcpmInfo.getRequestId() + "  SdkName:" + adEcpmInfo.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + adEcpmInfo.getCustomAdNetworkPlatformName());
            }
        }
    }

    public void printLoadFailAdnInfo() {
        if (mBannerViewAd == null) {
            return;
        }
        // Logs the SDK's per-network load results in one line, which helps when checking a failed
        // load.
        Log.d(TAG, "banner ad loadinfos: " + mBannerViewAd.getAdLoadInfoList());
    }

    public void printShowAdInfo() {
        if (mBannerViewAd == null) {
            return;
        }
        mBannerViewAd.getShowEcpm();
    }
}
