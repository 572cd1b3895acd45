/*
 * Stand-in for the GroMore mediation SDK (not served here): the request settings of a native
 * (feed) ad. No ad is served here, so the settings are accepted and change nothing.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative();
        }
    }
}
