/*
 * Carries two nullable integer fields, adType and adVersion, as a plain mutable bean with a getter
 * and setter for each.
 */
package com.yang.detective.api.request;

public class AdConfigRequest {
    private Integer adType;
    private Integer adVersion;

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Integer getAdVersion() {
        return adVersion;
    }

    public void setAdVersion(Integer adVersion) {
        this.adVersion = adVersion;
    }
}
