package com.yang.detective;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities. When the app comes back to the foreground after all of them were
 * stopped, it shows the hot-start splash ad on top of the returning screen.
 */
public class ActLifecycleAppBase extends Application implements Application.ActivityLifecycleCallbacks {

    private int startedCount = 0;
    private boolean inBackground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount == 0 && inBackground) {
            inBackground = false;
            if (!(activity instanceof SplashActivity) && !(activity instanceof SplashHotActivity)) {
                SplashHotActivity.action(activity);
            }
        }
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // A configuration change restarts the activity at once; that is no trip to the background.
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
