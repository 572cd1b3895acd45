/*
 * Stand-in for Umeng push at the version the code calls (not served here): registration succeeds
 * with a device token made on this machine (a random UUID, kept in the app's preferences); no
 * message arrives.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void register(UPushRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_token", token).apply();
        }
        callback.onSuccess(token);
    }
}
