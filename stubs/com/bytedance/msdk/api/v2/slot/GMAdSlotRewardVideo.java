/*
 * Stand-in for the GroMore mediation SDK (not served here): the request settings of a rewarded ad.
 * No ad is served here, so the settings are accepted and change nothing.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    public static class Builder {
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
