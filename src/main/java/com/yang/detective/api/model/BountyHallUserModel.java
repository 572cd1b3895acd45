package com.yang.detective.api.model;

public class BountyHallUserModel {
    private long id;
    private String title;
    private String description;
    private String coverImageUrl;
    private int checkStatus;
    private String checkMessage;
    private String totalPeople;
    private Integer wrongNum;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public String getTotalPeople() {
        return totalPeople;
    }

    public Integer getWrongNum() {
        return wrongNum;
    }
}
