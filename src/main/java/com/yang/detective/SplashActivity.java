/*
 * Decides the cold-start route from the "uminit" flag in the "app_agreement" store. When it equals
 * "1", onCreate starts push, records location-SDK privacy consent, saves device IDs and build
 * facts into the "devices" store, and fetches app and menu config asynchronously. It then builds
 * and loads a splash ad; skipping it, dismissing it, a load failure or a timeout all lead through
 * actionHome to LoginActivity. Otherwise a PrivacyDialog is shown. Accepting sets the flag,
 * initializes analytics and ads, repeats the setup and opens login without an ad. Declining sends
 * an "action.exit" broadcast.
 */
package com.yang.detective;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocationClient;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.yang.detective.ads.config.GMAdManagerHolder;
import com.yang.detective.ads.manager.AdSplashManager;
import com.yang.detective.api.Api;
import com.yang.detective.api.ConfigApi;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.helper.UMHelper;
import com.yang.detective.map.MapsInitializer;
import com.yang.detective.popup.PrivacyDialog;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.DeviceIdUtils;
import com.yang.detective.utils.OnIdsAvalidHelper;
import com.yang.detective.utils.ToastUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import net.arvin.permissionhelper.PermissionUtil;

/**
 * Description 闪屏页
 */
public class SplashActivity extends BaseActivity {

    private static String TAG = "SplashActivity";
    private FrameLayout splash_container;
    private SharedPreferences preferences;
    /**
     * Gate read by actionHome; while it is false, the next navigation request is swallowed and the
     * flag is set back to true.
     */
    private Boolean canJump = true;
    private PermissionUtil permissionUtil;
    /**
     * Wraps three stores: "app_agreement" keeps the consent flag, while "app_config" and
     * "menu_config" receive the server config written by initAppConfig and initMenuConfig.
     */
    private SharedPreferencesHelper sharedPreferencesHelper, appConfig, menuConfig;
    /**
     * Built once per activity instance from the shared Api client; both config requests go through
     * it.
     */
    private ConfigApi configApi = Api.getDefault().create(ConfigApi.class);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splash_container = findViewById(R.id.adContainer);
        // Private "devices" store for identifiers, written by the ID callbacks and by
        // initBaseRequest.
        preferences = getSharedPreferences("devices", Context.MODE_PRIVATE);
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "app_agreement");
        appConfig = new SharedPreferencesHelper(this, "app_config");
        menuConfig = new SharedPreferencesHelper(this, "menu_config");
        //是否需要 同意才能使用
        if (sharedPreferencesHelper.getSharedPreference("uminit", "").equals("1")) {
            PushAgent.getInstance(this).onAppStart();
            ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            // The ID lookup reports back through OnSupport. OAID, VAID and AAID are stored only
            // when isSupport is true; otherwise the store keeps whatever it had. commit writes
            // synchronously.
            new OnIdsAvalidHelper(new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                    if (isSupport) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("oaid", idSupplier.getOAID());
                        editor.putString("vaid", idSupplier.getVAID());
                        editor.putString("aaid", idSupplier.getAAID());
                        editor.commit();
                    }
                }
            }).getDeviceIds(SplashActivity.this);
            // Setup order: device facts are saved first, then the two config requests start and
            // return later on their own.
            initBaseRequest();
            initMenuConfig();
            // Creates mAdSplashManager; the load on the following line would throw a
            // NullPointerException if this call were skipped or moved after it.
            requestSplashAd();
            initAppConfig(this);
            // Starts the actual ad load; the result arrives in the GMSplashAdLoadCallback built by
            // requestSplashAd.
            mAdSplashManager.loadSplashAd(mAdUnitId);
        } else {
            //创建弹框
            final PrivacyDialog dialog = new PrivacyDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AMapLocationClient.updatePrivacyShow(SplashActivity.this, true, true);
                    AMapLocationClient.updatePrivacyAgree(SplashActivity.this, true);
                    // Persisting the flag here makes the next cold start take the ad branch
                    // instead of showing this dialog.
                    sharedPreferencesHelper.put("uminit", "1");
                    UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                    PackageManager packageManager = getPackageManager();
                    ApplicationInfo applicationInfo = null;
                    try {
                        // The channel name comes from the manifest meta-data key UMENG_CHANNEL and
                        // is passed into the analytics setup.
                        applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String value = applicationInfo.metaData.getString("UMENG_CHANNEL");
                    UMHelper.init(SplashActivity.this, value);
                    PushAgent.getInstance(SplashActivity.this).onAppStart();
                    new OnIdsAvalidHelper(new IIdentifierListener() {
                        @Override
                        public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                            if (isSupport) {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("oaid", idSupplier.getOAID());
                                editor.putString("vaid", idSupplier.getVAID());
                                editor.putString("aaid", idSupplier.getAAID());
                                editor.commit();
                            }
                        }
                    }).getDeviceIds(SplashActivity.this);
                    initBaseRequest();
                    initMenuConfig();
                    initAppConfig(SplashActivity.this);
                    // This path initializes the ad SDK but loads no splash ad; it goes straight to
                    // login and closes the splash screen.
                    GMAdManagerHolder.init(SplashActivity.this);
                    LoginActivity.action(SplashActivity.this);
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining only broadcasts "action.exit". The activity does not finish here,
                    // so whatever receives that action decides the exit.
                    Intent intent = new Intent();
                    intent.setAction("action.exit");
                    sendBroadcast(intent);
                }
            });
            dialog.showPopupWindow();
        }
    }

    /**
     * Starts this screen from the given context with a plain explicit intent, with no extras or
     * flags.
     */
    public static void action(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }


    /*****************开屏页广告相关 start********************/
    private GMSplashAdListener mSplashAdListener;

    /**
     * Placement ID passed to every loadSplashAd call in this class.
     */
    private String mAdUnitId = "YOUR_SPLASH_AD_UNIT_ID";
    // 是否强制加载兜底广告
    private boolean mForceLoadBottom = true;
    // 管理 GroMore 开屏广告 manager
    private AdSplashManager mAdSplashManager;

    /**
     * Builds the show listener and the manager. On the first call from onCreate the manager is
     * still null, so the leading check loads nothing. On a later call, it reloads with the
     * previous manager before replacing it.
     */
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
                // A show failure triggers a fresh load on the same manager rather than leaving the
                // screen; a successful reload is shown through onSplashAdLoadSuccess.
                if (null != mAdSplashManager) {
                    mAdSplashManager.loadSplashAd(mAdUnitId);
                }
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                // Skipping and normal dismissal both leave with zero delay.
                actionHome(0l);
            }


            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                actionHome(0l);
            }
        };

        // mForceLoadBottom and mSplashAdListener are handed to the manager. Load results arrive in
        // the callback below, and display events arrive in the listener above.
        mAdSplashManager = new AdSplashManager(this, mForceLoadBottom, new GMSplashAdLoadCallback() {


            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG, adError.message);
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                // The splash ad object may be absent after a failure, so its load info is logged
                // only when present; either way the user moves on.
                if (null != mAdSplashManager.getSplashAd()) {
                    Log.d(TAG, "ad load infos: " + mAdSplashManager.getSplashAd().getAdLoadInfoList());
                }
                actionHome(0l);

            }

            @Override
            public void onSplashAdLoadSuccess() {
                Log.e(TAG, "load splash ad success ");
                mAdSplashManager.printInfo();
                // Renders the ad into adContainer from the layout. From here on, leaving depends
                // on the show listener's skip, dismiss or show failure.
                mAdSplashManager.getSplashAd().showAd(splash_container);
            }

            @Override
            public void onAdLoadTimeout() {
                Log.e(TAG, "load splash ad timeout");
                actionHome(0l);
            }
        }, mSplashAdListener);
    }

    /**
     * Every exit from the ad flow goes through here. time is the postDelayed delay in
     * milliseconds; each caller passes 0, which still defers the jump to a later turn of the main
     * message loop.
     */
    private void actionHome(Long time) {
        if (!canJump) {
            canJump = true;
            return;
        }
        // The Thread object is used only as a Runnable: the view's handler calls run on the main
        // thread, and no new thread is started.
        splash_container.postDelayed(new Thread() {
            @Override
            public void run() {
                LoginActivity.action(SplashActivity.this);
                // Finishing removes the splash from the back stack, so Back on the login screen
                // does not return to it.
                finish();
            }
        }, time);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager exists only on the ad branch; the privacy-dialog branch never builds it,
        // hence the null check before releasing it.
        if (mAdSplashManager != null) {
            mAdSplashManager.destroy();
        }
    }

    /*****************开屏页广告相关 end********************/


    private void initPermissionUtil() {
        // Sets the dialog texts and colours for the permission helper: a request prompt, a
        // settings prompt for permanently denied permissions and an install-source prompt, each
        // cancelable.
        permissionUtil = new PermissionUtil.Builder().with(this)
                //弹窗基础配置
                .setTitleText("提示")
                .setEnsureBtnText("确定")
                .setCancelBtnText("取消")
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                //配置哪个弹窗需要显示
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)
                //配置弹窗是否可取消
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)
                //配置弹窗样式
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    /**
     * Builds the helper lazily on the first call. The permission set depends on the OS level: from
     * API 33 (TIRAMISU) it asks for notifications plus audio, image and video reads; below that,
     * only external storage writes.
     */
    public void requestPermission() {
        if (permissionUtil == null) {
            initPermissionUtil();
        }
        String[] permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = PermissionUtil.asArray(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permission = PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        permissionUtil.request("本地文件存储权限,保存用户缓存信息", permission, new PermissionUtil.RequestPermissionListener() {
            @Override
            public void callback(boolean granted, boolean neverAsk) {
                // Granting has the same effect as accepting the privacy dialog: the flag is
                // stored, analytics is initialized with the manifest channel, device info is sent,
                // then login opens.
                if (granted) {
                    sharedPreferencesHelper.put("uminit", "1");
                    UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                    PackageManager packageManager = getPackageManager();
                    ApplicationInfo applicationInfo = null;
                    try {
                        applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String value = applicationInfo.metaData.getString("UMENG_CHANNEL");
                    UMConfigure.init(SplashActivity.this, "YOUR_UMENG_APPKEY", value, UMConfigure.DEVICE_TYPE_PHONE, "");
                    UMConfigure.setProcessEvent(true);
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                    MapsInitializer.sendDiveInfo(getApplicationContext());
                    LoginActivity.action(SplashActivity.this);
                    finish();
                } else {
                    // When the user chose never to be asked again, only a toast appears and the
                    // splash screen stays open; a plain denial still proceeds to login.
                    if (neverAsk) {
                        ToastUtil.show("权限申请失败，用户已拒绝且不提示，请自行到设置中修改");
                    } else {
                        ToastUtil.show("权限申请失败");
                        LoginActivity.action(SplashActivity.this);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Collects device IDs, the manifest channel, targetSdkVersion, model, and version name and
     * code into the "devices" store. All puts share one editor committed at the end, so if the
     * package lookup throws NameNotFoundException, nothing from this call is saved.
     */
    public void initBaseRequest() {
        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("meid", DeviceIdUtils.getMeId(this));
            editor.putString("androidId", DeviceIdUtils.getAndroidID(this));
            editor.putString("uuid", DeviceIdUtils.getuuId(this));
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String value = applicationInfo.metaData.getString("UMENG_CHANNEL");
            editor.putString("channel", value);
            editor.putInt("sdkVersion", applicationInfo.targetSdkVersion);
            editor.putString("device", Build.MODEL);
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            editor.putString("versionName", packageInfo.versionName);
            editor.putLong("versionCode", packageInfo.versionCode);
            editor.commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    //获取app 配置
    private void initAppConfig(Activity c) {
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(c, null);
        // Asynchronous: the lambda runs when the response arrives and copies the reward and
        // difficulty values into "app_config"; callers do not wait for it.
        ResponseUtil.asynResult(c, configApi.getConfig(baseRequest), conf -> {
            appConfig.put("chapter_answer_reward", conf.getChapterAnswerReward());
            appConfig.put("chapter_submit_reward", conf.getChapterSubmitReward());
            appConfig.put("random_difficulty", conf.getRandomDifficulty());
        });
    }

    //获取app 首页模块配置 方法
    private void initMenuConfig() {
        BaseRequest baseRequest = RequestBuider.buiderBaserequest(this, null);

        // Stores the server's isLittleVideo flag as the boolean "video" in "menu_config", also
        // asynchronously.
        ResponseUtil.asynResult(this, configApi.getMenuConfig(baseRequest), conf -> menuConfig.put("video", conf.isLittleVideo()));
    }

}
