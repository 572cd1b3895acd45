package com.yang.detective.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 各个市场检测，以及跳转
 */

public class MarketUtil {

    private static final String TAG = "MarketUtil";

    //检查市场
    public static List<String> checkMarket(Context context) {
        // Flags 0 returns every installed application; each package name is logged and collected
        // in the order the package manager gives them.
        PackageManager packageManager = context.getPackageManager();
        List<String> pkgNames = new ArrayList<>();
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
        for (int i = 0, length = installedApplications.size(); i < length; i++) {
            String packageName = installedApplications.get(i).packageName;
            Log.d(TAG, "packageName : " + packageName);
            pkgNames.add(packageName);
        }

        return pkgNames;
    }

    //跳转到指定市场
    public static boolean toMarket(Context context, String uri, String pkgName) {
        // uri is the listing id placed after id=, not a full URI. The method returns false instead
        // of throwing when startActivity fails, for example when pkgName names a store that is not
        // installed, which lets callers try another store.
        boolean success = true;
        Uri guide = Uri.parse("market://details?id=" + uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, guide);
        if (pkgName != null) {
            intent.setPackage(pkgName);
        }
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            success = false;
        }
        return success;
    }

    //根据渠道跳转到对应的市场
    public static void toMarket(Context context) {
        // The channel is read from the devices preferences; with no stored value the default
        // string matches no case, so nothing is opened.
        SharedPreferences devices = context.getSharedPreferences("devices", Context.MODE_PRIVATE);
        String channel = devices.getString("channel", "UMENG_CHANNEL");
        String uri = context.getPackageName();
        switch (channel) {
            case "xiaomi":
                toXiaomi(context, uri);
                break;
            case "a360":
                to360(context, uri);
                break;
            case "opoo":
                // Tries one store package first and falls back to the second only when the first
                // launch fails.
                if (!toOppo(context, uri)) {
                    toHeytap(context, uri);
                }
                break;
            case "vivo":
                toVivo(context, uri);
                break;
            case "meizu":
                tomeizu(context, uri);
                break;
            case "yyd":
                toYyb(context, uri);
                break;
            case "default_channel":
                toDefault_channel(context);
                break;
        }
    }

    public static boolean toYyb(Context context, String uri) {
        return toMarket(context, uri, "com.tencent.android.qqdownloader");
    }

    public static boolean to360(Context context, String uri) {
        return toMarket(context, uri, "com.qihoo.appstore");
    }

    public static boolean toHeytap(Context context, String uri) {
        return toMarket(context, uri, "com.heytap.market");
    }

    public static boolean toOppo(Context context, String uri) {
        return toMarket(context, uri, "com.oppo.market");
    }

    public static boolean toVivo(Context context, String uri) {
        return toMarket(context, uri, "com.bbk.appstore");
    }

    public static boolean tomeizu(Context context, String uri) {
        return toMarket(context, uri, "com.meizu.mstore");
    }

    public static boolean toXiaomi(Context context, String uri) {
        return toMarket(context, uri, "com.xiaomi.market");
    }

    /**
     * Sets no package filter, so the system picks any handler. NEW_TASK is needed when context is
     * not an Activity, and a missing handler throws out of this method.
     */
    public static void toDefault_channel(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        //Intent.FLAG_ACTIVITY_NEW_TASK是开启新的activity栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
