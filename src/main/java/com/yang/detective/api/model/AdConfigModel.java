package com.yang.detective.api.model;

public class AdConfigModel {
    private Integer adType;
    private String adId;

    public Integer getAdType() {
        return adType;
    }

    public String getAdId() {
        return adId;
    }
}
