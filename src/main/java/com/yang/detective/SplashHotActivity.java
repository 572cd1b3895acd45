/*
 * Shows a splash ad on warm start, using the same layout and ad manager setup as the cold-start
 * screen. onCreate builds the manager through requestSplashAd and then loads the ad. When the ad
 * is skipped, dismissed, fails to load or times out, actionHome only finishes this activity,
 * returning to the screen beneath rather than opening login. onBackPressed is empty, so the Back
 * key does nothing here.
 */
package com.yang.detective;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.yang.detective.ads.manager.AdSplashManager;

/**
 * Description 热启动闪屏页
 */
public class SplashHotActivity extends BaseActivity {

    private static String TAG = "SplashHotActivity";
    private FrameLayout splash_container;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splash_container = findViewById(R.id.adContainer);
        // Must come before the load below, since this call creates mAdSplashManager.
        requestSplashAd();
        mAdSplashManager.loadSplashAd(mAdUnitId);
    }

    public static void action(Context context) {
        Intent intent=new Intent(context,SplashHotActivity.class);
        context.startActivity(intent);
    }


    /*****************开屏页广告相关 start********************/
    private GMSplashAdListener mSplashAdListener;

    private String mAdUnitId = "YOUR_SPLASH_AD_UNIT_ID";
    // 是否强制加载兜底广告
    private boolean mForceLoadBottom = true;
    // 管理 GroMore 开屏广告 manager
    private AdSplashManager mAdSplashManager;

    private void requestSplashAd() {

        if (mAdSplashManager != null) {
            mAdSplashManager.loadSplashAd(mAdUnitId);
        }
        // 创建开屏广告请求回调监听，加载成功后调用showAd方法展示开屏广告
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");

            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                // A show failure retries the load with the same manager; the user leaves only
                // through skip, dismiss, load failure or timeout.
                if (null != mAdSplashManager) {
                    mAdSplashManager.loadSplashAd(mAdUnitId);
                }
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                actionHome(0l);
            }


            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                actionHome(0l);
            }
        };

        mAdSplashManager = new AdSplashManager(this, mForceLoadBottom, new GMSplashAdLoadCallback() {


            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG,adError.message);
                Log.e(TAG,"load splash ad error : " + adError.code + ", " + adError.message);
                if (null != mAdSplashManager.getSplashAd()) {
                    Log.d(TAG,"ad load infos: " + mAdSplashManager.getSplashAd().getAdLoadInfoList());
                }
                actionHome(0l);

            }

            @Override
            public void onSplashAdLoadSuccess() {
                Log.e(TAG,"load splash ad success ");
                mAdSplashManager.printInfo();
                // Displays the ad in adContainer; leaving then waits on the listener's skip or
                // dismiss.
                mAdSplashManager.getSplashAd().showAd(splash_container);
            }

            @Override
            public void onAdLoadTimeout() {
                Log.d(TAG, "onAdLoadTimeout");
                actionHome(0l);
            }
        }, mSplashAdListener);
    }

    /**
     * Unlike the cold-start screen, there is no canJump gate and no new screen: finishing reveals
     * the activity that launched this one. The Thread only serves as a Runnable run on the main
     * thread.
     */
    private void actionHome(Long time) {
        splash_container.postDelayed(new Thread() {
            @Override
            public void run() {
                finish();
            }
        }, time);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }




}
