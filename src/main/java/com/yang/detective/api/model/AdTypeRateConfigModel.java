/*
 * Holds one rate setting, tied to an ad type and an ad source, as nullable Integer fields with
 * plain accessors.
 */
package com.yang.detective.api.model;

public class AdTypeRateConfigModel {
    private Integer id;
    private Integer adType;
    private Integer adSource;
    /**
     * Boxed, so it is null when absent; unboxing it into an int then throws NullPointerException.
     */
    private Integer rate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAdSource() {
        return adSource;
    }

    public void setAdSource(Integer adSource) {
        this.adSource = adSource;
    }

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }
}
