/*
 * Stand-in for the GroMore mediation SDK (not served here): an ad error with a code and a message.
 */
package com.bytedance.msdk.api;

public class AdError {
    /** The code every load reports here: no ad is served on this machine. */
    public static final int ERROR_CODE_NO_AD = 20005;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error every load reports here. */
    public static AdError noAd() {
        return new AdError(ERROR_CODE_NO_AD, "no ad is served on this machine");
    }
}
