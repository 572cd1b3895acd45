/*
 * Sets up process-wide services when the application starts. It gives WebView a separate data
 * directory in secondary processes, stores the installed version name and code in the "devices"
 * preferences, and registers the WX API. It then reads the channel from the manifest meta-data and
 * pre-initializes analytics. Full analytics and ad SDK setup run only after the "app_agreement"
 * preferences hold "uminit" equal to "1". The helpers that map ad type and source codes turn
 * server ad configuration into alias keys and provider types.
 */
package com.yang.detective;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

import com.bun.miitmdid.core.JLibrary;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.yang.detective.ads.config.GMAdManagerHolder;
import com.yang.detective.api.Api;
import com.yang.detective.api.model.AdConfigModel;
import com.yang.detective.helper.UMHelper;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.AdProviderType;
import com.yang.detective.utils.ProcessUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.LinkedHashMap;

import retrofit2.Retrofit;

public class App extends ActLifecycleAppBase {

    /**
     * Set in onCreate, so getInstance returns null until the application object has been created.
     */
    private static App sInstance;
    private Retrofit retrofit;


    private SharedPreferences adAppidsPre;


    private SharedPreferencesHelper sharedPreferencesHelper;
    private SharedPreferencesHelper adShowConfig;
    private SharedPreferencesHelper devices;
    public static IWXAPI api;


    public App() {
        retrofit = Api.getDefault();
    }


    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any other setup, so that a WebView created later in a secondary process
        // already uses its own data directory.
        initWebViewDataDirectory(this);
        sInstance = this;
        try {
            // A failure here is only logged, so startup continues without it.
            JLibrary.InitEntry(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        adShowConfig = new SharedPreferencesHelper(this, "adShowConfig");
        // The devices helper must exist before initVersionRequest runs, because that method writes
        // into it.
        devices = new SharedPreferencesHelper(this, "devices");
        initVersionRequest();
        regToWx();
        ScreenAdapterTools.init(this);


        ApplicationInfo applicationInfo = null;

        PackageManager packageManager = this.getPackageManager();
        try {
            applicationInfo = packageManager.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        UMConfigure.setLogEnabled(true);
        // The same channel value is passed to both preInit and the later full init.
        String channel = applicationInfo.metaData.getString("UMENG_CHANNEL");

        UMHelper.preInit(this, channel);

        sharedPreferencesHelper = new SharedPreferencesHelper(this, "app_agreement");
        // The default empty string keeps first launches at preInit only. Full init and the ad SDK
        // start only once this flag reads "1".
        if (sharedPreferencesHelper.getSharedPreference("uminit", "").equals("1")) {
            UMHelper.init(this, channel);
            // 广告sdk初始化
            GMAdManagerHolder.init(this);
        }
    }


    /**
     * Puts the model's ad id into the map under the alias for its type code; for example, type 5
     * goes under "ad_banner". Type codes without a case leave the map unchanged.
     */
    private void putAdType(AdConfigModel adConfigModel, LinkedHashMap<String, String> map) {
        switch (adConfigModel.getAdType()) {
            case 0:
                map.put("ad_splash", adConfigModel.getAdId());
                break;
            case 6:
                map.put("ad_inter", adConfigModel.getAdId());

                break;
            case 5:
                map.put("ad_banner", adConfigModel.getAdId());

                break;
            case 2:
                map.put("ad_reward", adConfigModel.getAdId());
                break;
            case 3:
                map.put("ad_full_video", adConfigModel.getAdId());

                break;
        }
    }


    /**
     * Uses the same code-to-alias mapping as putAdType and also maps type 1 to "ad_native_simple".
     * Any other code returns null. The switch unboxes adType, so a null argument throws
     * NullPointerException.
     */
    private String adTypeToTogetherAdAlias(Integer adType) {
        String alias = null;
        switch (adType) {
            case 0:
                alias = "ad_splash";
                break;
            case 6:
                alias = "ad_inter";

                break;
            case 5:
                alias = "ad_banner";

                break;
            case 2:
                alias = "ad_reward";
                break;
            case 3:
                alias = "ad_full_video";

                break;
            case 1:
                alias = "ad_native_simple";
                break;
        }
        return alias;
    }


    /**
     * Maps source codes 0 to 4 in order onto GDT, CSJ, BAIDU, KS and MG. Any other code returns
     * null.
     */
    private AdProviderType adSourceToAdProviderType(Integer adSource) {
        switch (adSource) {
            case 0:
                return AdProviderType.GDT;
            case 1:
                return AdProviderType.CSJ;
            case 2:
                return AdProviderType.BAIDU;
            case 3:
                return AdProviderType.KS;
            case 4:
                return AdProviderType.MG;
            default:
                return null;
        }
    }

    /**
     * Creates the shared static api and registers the app id right away. It registers again each
     * time the refresh broadcast arrives.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        // 监听微信启动广播，重新注册到微信
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");

            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    /**
     * Looks up this package's version name and code and saves both in the "devices" preferences.
     * The int version code is widened to long. If the lookup fails, nothing is saved.
     */
    public void initVersionRequest() {
        PackageManager pm = this.getPackageManager();
        PackageInfo packageInfo = null;
        String versionName;
        long versionCode;
        try {
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
            devices.put("versionName", versionName);
            versionCode = packageInfo.versionCode;
            devices.put("versionCode", versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * From API 28 on, WebView data cannot be shared between processes. Any process whose name
     * differs from the package name therefore gets its process name as the directory suffix. The
     * main process and older releases keep the default directory.
     */
    public static void initWebViewDataDirectory(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtil.getCurrentProcessName(context);
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

}
