/*
 * Stand-in for the GroMore mediation SDK (not served here): the request settings of a banner ad.
 * No ad is served here, so the settings are accepted and change nothing.
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

public class GMAdSlotBanner {
    public static class Builder {
        public Builder setBannerSize(int size) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions options) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
