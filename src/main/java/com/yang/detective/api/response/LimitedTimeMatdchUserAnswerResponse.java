package com.yang.detective.api.response;

public class LimitedTimeMatdchUserAnswerResponse {
    private Long rightNum;
    private long wrongNum;
    private Integer experience;
    private Integer rewardNum;

    public Long getRightNum() {
        return rightNum;
    }

    public long getWrongNum() {
        return wrongNum;
    }

    public Integer getExperience() {
        return experience;
    }

    public Integer getRewardNum() {
        return rewardNum;
    }
}
