/*
 * Stand-in for the GroMore mediation SDK (not served here): events of a rendered native (feed) ad.
 * No native ad loads here, so it is never told.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
