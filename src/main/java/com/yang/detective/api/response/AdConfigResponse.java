/*
 * Groups three lists of ad configuration models (AdConfigModel, AdAppidConfigModel and
 * AdTypeRateConfigModel) with a showAd flag in one mutable response bean. Each list starts null
 * and is stored and returned by reference, so a reader must handle a null list when its setter was
 * never called.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.AdAppidConfigModel;
import com.yang.detective.api.model.AdConfigModel;
import com.yang.detective.api.model.AdTypeRateConfigModel;

import java.util.List;

public class AdConfigResponse {
    private List<AdConfigModel> ads;
    private List<AdAppidConfigModel> adAppids;
    private List<AdTypeRateConfigModel> adTypeRates;
    /**
     * A primitive boolean, so it reads false when never set, unlike the list fields, which read
     * null.
     */
    private boolean showAd;

    public List<AdConfigModel> getAds() {
        return ads;
    }

    public void setAds(List<AdConfigModel> ads) {
        this.ads = ads;
    }

    public List<AdAppidConfigModel> getAdAppids() {
        return adAppids;
    }

    public void setAdAppids(List<AdAppidConfigModel> adAppids) {
        this.adAppids = adAppids;
    }

    public List<AdTypeRateConfigModel> getAdTypeRates() {
        return adTypeRates;
    }

    public void setAdTypeRates(List<AdTypeRateConfigModel> adTypeRates) {
        this.adTypeRates = adTypeRates;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }
}
