/*
 * Stand-in for the GroMore mediation SDK (not served here): what every ad object offers (load and
 * bidding info, destroy) and the main-thread hand-off its callbacks use.
 */
package com.bytedance.msdk.api.v2.ad;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class GMBaseAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public List<String> getAdLoadInfoList() {
        return new ArrayList<>();
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return new ArrayList<>();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return null;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return new ArrayList<>();
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void destroy() {
    }
}
