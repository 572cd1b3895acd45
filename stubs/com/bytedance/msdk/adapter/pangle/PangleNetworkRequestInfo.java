/*
 * Stand-in for the GroMore mediation SDK (not served here): the Pangle network's fallback ad unit.
 */
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        super(appId, adUnitId);
    }
}
