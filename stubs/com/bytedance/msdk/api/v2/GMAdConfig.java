/*
 * Stand-in for the GroMore mediation SDK (not served here): the SDK's start-up settings. Nothing
 * is configured on this machine, so they are accepted and unused.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    public static class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}
