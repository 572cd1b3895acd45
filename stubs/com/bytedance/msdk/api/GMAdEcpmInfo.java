/*
 * Stand-in for the GroMore mediation SDK (not served here): bidding info of a loaded ad. No ad
 * loads here, so none is ever filled in.
 */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    public int getAdNetworkPlatformId() { return 0; }

    public String getAdNetworkRitId() { return null; }

    public int getReqBiddingType() { return 0; }

    public String getPreEcpm() { return null; }

    public String getLevelTag() { return null; }

    public String getErrorMsg() { return null; }

    public String getRequestId() { return null; }

    public String getAdNetworkPlatformName() { return null; }

    public String getCustomAdNetworkPlatformName() { return null; }
}
