/*
 * Stand-in for the GroMore mediation SDK (not served here): the request settings of a splash ad.
 * No ad is served here, so the settings are accepted and change nothing.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setTimeOut(int millis) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
