package com.yang.detective.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device ids sent with every request.
 */
public class DeviceIdUtils {

    /**
     * The MEID/IMEI where the system still gives it to apps (before Android 10, with the phone
     * permission); otherwise "".
     */
    public static String getMeId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getMeid() : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * A UUID derived from the Android id, so it stays the same on every start.
     */
    public static String getuuId(Context context) {
        return UUID.nameUUIDFromBytes(getAndroidID(context).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
