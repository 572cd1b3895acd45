/*
 * Stand-in for the GroMore mediation SDK (not served here): the app id and ad unit of a fallback
 * ad network. No network is asked here, so they are not kept.
 */
package com.bytedance.msdk.api.v2;

public class GMNetworkRequestInfo {
    protected GMNetworkRequestInfo(String appId, String adUnitId) {
    }
}
