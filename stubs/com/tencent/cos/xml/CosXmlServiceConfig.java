/*
 * Stand-in for the Tencent COS SDK (not served here): the service's region and scheme. Uploads go
 * to this machine instead, so both are accepted and unused.
 */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public static class Builder {
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
