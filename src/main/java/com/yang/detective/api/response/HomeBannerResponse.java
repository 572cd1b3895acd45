package com.yang.detective.api.response;

import com.yang.detective.api.model.HomeBannerModel;

import java.util.List;

public class HomeBannerResponse {
    private List<HomeBannerModel> banners;

    public List<HomeBannerModel> getBanners() {
        return banners;
    }
}
