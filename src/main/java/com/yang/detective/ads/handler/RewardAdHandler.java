/*
 * Loads and shows one rewarded video through AdRewardManager and turns a verified reward into one
 * call on the registered RewardAdCallBack. The constructor builds the two show listeners first and
 * then the loader. loadAdWithCallback starts a load; the loader's cache callback marks the ad as
 * loaded and, with mIsLoadedAndShow left true, calls showRewardAd at once. showRewardAd attaches
 * both listeners, plays the ad and clears the loaded flag, so each load is shown once. The main
 * listener sets rewardVerify in onRewardVerify and reads it in onRewardedAdClosed, so the reward
 * callback fires only when an ad closes after its reward was verified.
 */
package com.yang.detective.ads.handler;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.yang.detective.ads.callback.RewardAdCallBack;
import com.yang.detective.ads.manager.AdRewardManager;
import com.yang.detective.utils.ToastUtil;

import java.util.Map;

public class RewardAdHandler {
    private static String TAG = "RewardAdHandler";

    //缓存完成后自动展示广告
    private boolean mIsLoadedAndShow = true;
    /**
     * Receives invok() once per closed ad whose reward was verified. It is replaced on every
     * loadAdWithCallback call, so only the latest caller is notified.
     */
    private RewardAdCallBack rewardAdCallBack;

    private GMRewardedAdListener mGMRewardedAdListener;

    private Activity activity;
    private AdRewardManager mAdRewardManager;
    // 广告单元id
    private String mAdUnitId = "102099052";

    /**
     * Attached alongside the main listener. Its onRewardVerify only logs and toasts and never sets
     * rewardVerify, so a replayed video never triggers the reward callback.
     */
    private GMRewardedAdListener mGMRewardedPlayAgainListener;

    /**
     * Set true by the load-success and cache callbacks and false on load failure and right after
     * an ad is shown; showRewardAd refuses to play unless it is true.
     */
    private boolean mLoadSuccess;
    /**
     * Links two listener events: onRewardVerify sets it, and onRewardedAdClosed consumes and
     * resets it, so a later ad closed without a reward cannot reuse an old verification.
     */
    private boolean rewardVerify;

    public void setRewardAdCallBack(RewardAdCallBack rewardAdCallBack) {
        this.rewardAdCallBack = rewardAdCallBack;
    }

    /**
     * Listeners are created before the loader because the loader's cache callback can call
     * showRewardAd, which attaches them; the constructor itself starts no load.
     */
    public RewardAdHandler(Activity activity){
        this.activity = activity;
        // 初始化监听器
        initListener();
        // 初始化广告加载器
        initAdLoader();
    }

    /**
     * 预先加载并显示广告
     * @param callBack 奖励广告回调
     */
    public void loadAdWithCallback(RewardAdCallBack callBack){
        this.rewardAdCallBack = callBack;
        // The manager is normally built by the constructor; the else branch rebuilds it, with the
        // same cache callback, before loading if the field is null.
        if (mAdRewardManager != null){
            mAdRewardManager.loadAdWithCallback(mAdUnitId,1);
        }else {
            // 初始化广告加载器
            initAdLoader();
            mAdRewardManager.loadAdWithCallback(mAdUnitId,1);
        }
    }

    /**
     * 初始化广告展示监听器
     */
    public void initListener(){
        // 广告显示监听
        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG,"onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                if (adError == null) {
                    return;
                }
                Log.d(TAG,"onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG,"onRewardClick");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG,"onRewardedAdClosed");
                // True only if onRewardVerify ran for this ad before the close; otherwise the user
                // gets a toast instead of the callback.
                if (rewardVerify){
                    // 奖励广告回调
                    rewardAdCallBack.invok();
                    // Reset so the next ad must earn its own verification.
                    rewardVerify = false;
                }else {
                    ToastUtil.show("广告未观看完成");
                }

            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG,"onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG,"onVideoError");

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Map<String, Object> customData = rewardItem.getCustomData();
                // Without custom data both branches are skipped, and the reward is still accepted
                // below.
                if (customData != null) {
                    Boolean isGroMoreServerSideVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
                    // Only when the flag is present and true is rewardVerify() called on the item;
                    // a missing or false flag goes to the network-name branch instead.
                    if (isGroMoreServerSideVerify != null && isGroMoreServerSideVerify) {
                        rewardItem.rewardVerify();
                        Integer reason = (Integer) customData.get("reason");
                        Integer errorCode = (Integer) customData.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) customData.get("errorMsg");
                        }

                        String gromoreExtra = (String) customData.get("gromoreExtra");
                        String transId = (String) customData.get("transId");

                    } else {
                        String adnName = (String) customData.get("adnName");
                        if (!TextUtils.isEmpty(adnName)) {
                            switch (adnName) {
                                case "gdt":

                                    break;
                            }
                        }
                    }
                }
                Log.d(TAG,"onRewardVerify");
                ToastUtil.show("观看完成");
                // Set on every verify event, whichever branch ran above; onRewardedAdClosed reads
                // it.
                rewardVerify = true;
            }

            @Override
            public void onSkippedVideo() {

            }
        };

        //设置激励视频play again监听
        mGMRewardedPlayAgainListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG,"onRewardedAdShow---play again");

            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                if (adError == null) {
                    return;
                }
                Log.d(TAG,"onRewardedAdShowFail---play again, errCode: " + adError.code + ", errMsg: " + adError.message);

            }

            @Override
            public void onRewardClick() {
                Log.d(TAG,"onRewardClick---play again");

            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG,"onRewardedAdClosed---play again");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG,"onVideoComplete---play again");

            }

            @Override
            public void onVideoError() {
                Log.d(TAG,"onVideoError---play again");

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Map<String, Object> customData = rewardItem.getCustomData();
                if (customData != null) {
                    Boolean isGroMoreServerSideVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
                    if (isGroMoreServerSideVerify != null && isGroMoreServerSideVerify) {
                        rewardItem.rewardVerify();
                        Integer reason = (Integer) customData.get("reason");
                        Integer errorCode = (Integer) customData.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) customData.get("errorMsg");
                        }

                        String gromoreExtra = (String) customData.get("gromoreExtra");
                        String transId = (String) customData.get("transId");
                    } else {
                        String adnName = (String) customData.get("adnName");
                        if (!TextUtils.isEmpty(adnName)) {
                            switch (adnName) {
                                case "gdt":
                                    break;
                            }
                        }
                        if (customData != null) {
                            String rewardType = (String) customData.get("rewardType");
                            Bundle extraInfo = (Bundle) customData.get("extraInfo");
                        }
                    }
                }
                Log.d(TAG,"onRewardVerify---play again");
                ToastUtil.show("观看成功");
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }

    /**
     * 初始化广告加载器
     */
    public void initAdLoader(){
        // Each call replaces mAdRewardManager; its callbacks drive mLoadSuccess and, through
        // onRewardVideoCached, the automatic show.
        mAdRewardManager = new AdRewardManager(activity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                mLoadSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoAdLoad() {
                // A successful load alone does not show the ad; showing waits for
                // onRewardVideoCached below.
                mLoadSuccess = true;
                Log.e(TAG, "load RewardVideo ad success !");
                mAdRewardManager.printLoadAdInfo();
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoCached() {
                mLoadSuccess = true;
                Log.d(TAG,"onRewardVideoCached....缓存成功");
                // mIsLoadedAndShow keeps its initial true here, so caching plays the ad straight
                // away through showRewardAd.
                if (mIsLoadedAndShow){
                    showRewardAd();
                }
            }
        });
    }


    /**
     * 展示广告
     */
    public void showRewardAd(){

        // The two checks give two different toasts: no successful load yet (or the ad was already
        // shown) versus a loaded ad that the SDK does not yet report as ready.
        if (mLoadSuccess && mAdRewardManager != null){
            if (mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady()){
                // Both listeners are attached right before showing, so the events of this play
                // reach this handler.
                mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
                mAdRewardManager.getGMRewardAd().setRewardPlayAgainListener(mGMRewardedPlayAgainListener);
                mAdRewardManager.getGMRewardAd().showRewardAd(activity);
                mAdRewardManager.printSHowAdInfo();
                // Cleared after showing, so a second showRewardAd call without a new load shows a
                // toast instead of replaying.
                mLoadSuccess = false;
            }else {
                ToastUtil.show("广告未加载完成请稍等");
            }
        }else {
            ToastUtil.show("请先加载广告");
        }
    }

    /**
     * 释放广告实例
     */
    public void onDestroy() {
        // Hands release of the loaded ad to the manager; call this from the host activity's
        // teardown.
        if (mAdRewardManager != null){
            mAdRewardManager.destroy();
        }
    }
}
