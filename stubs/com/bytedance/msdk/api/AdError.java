/*
 * Stand-in for the GroMore mediation SDK (not served here): an ad error with a code and a message.
 */
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error every failed load reports here. */
    public static AdError noAd() {
        return new AdError(20005, "no ad is served on this machine");
    }
}
