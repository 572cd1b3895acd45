package com.yang.detective.api.model;

public class HomeBannerModel {
    private String imageUrl;
    private Integer type;
    private String jumpPath;

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getType() {
        return type;
    }

    public String getJumpPath() {
        return jumpPath;
    }
}
