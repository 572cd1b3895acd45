package com.yang.detective.api.model;

public class BountyHallQuestionCollectModel {
    private long id;
    private String title;
    private String description;
    private String coverImageUrl;
    private Integer bountyHallStatus;
    private String transitTime;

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

    public Integer getBountyHallStatus() {
        return bountyHallStatus;
    }

    public String getTransitTime() {
        return transitTime;
    }
}
