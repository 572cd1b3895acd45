package com.yang.detective.api.model;

public class UserMedalModel {
    private String icoUrl;
    private String endTime;

    public String getIcoUrl() {
        return icoUrl;
    }

    public String getEndTime() {
        return endTime;
    }
}
