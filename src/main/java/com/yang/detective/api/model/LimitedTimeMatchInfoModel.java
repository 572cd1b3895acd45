package com.yang.detective.api.model;

public class LimitedTimeMatchInfoModel {
    private Long id;
    private String name;
    private Integer experience;
    private Integer rewardNum;
    private int joinStatus;
    private String dayStartTime;
    private String dayEndTime;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getExperience() {
        return experience;
    }

    public Integer getRewardNum() {
        return rewardNum;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public String getDayStartTime() {
        return dayStartTime;
    }

    public String getDayEndTime() {
        return dayEndTime;
    }
}
