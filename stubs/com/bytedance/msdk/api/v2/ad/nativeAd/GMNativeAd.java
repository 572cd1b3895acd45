/*
 * Stand-in for the GroMore mediation SDK (not served here): one loaded native (feed) ad. None
 * loads here.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public class GMNativeAd {
    public void setNativeAdListener(GMNativeExpressAdListener listener) {
    }

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public void destroy() {
    }
}
