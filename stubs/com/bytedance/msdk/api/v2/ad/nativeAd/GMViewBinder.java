/*
 * Stand-in for the GroMore mediation SDK (not served here): maps a native ad layout's views. No
 * native ad loads here, so it is only held by the app's view holders.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
}
