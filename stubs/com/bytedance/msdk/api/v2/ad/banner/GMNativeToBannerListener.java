/*
 * Stand-in for the GroMore mediation SDK (not served here): turns a native ad into a banner view.
 * No native ad loads here, so it is never asked.
 */
package com.bytedance.msdk.api.v2.ad.banner;

public interface GMNativeToBannerListener {
}
