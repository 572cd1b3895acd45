package com.yang.detective.api.model;

public class UserMatchRankingModel {
    private String avatar;
    private Integer rankNo;
    private int rightNum;
    private int wrongNum;
    private long userTime;

    public String getAvatar() {
        return avatar;
    }

    public Integer getRankNo() {
        return rankNo;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public long getUserTime() {
        return userTime;
    }
}
