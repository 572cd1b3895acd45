package com.yang.detective.api.model;

import java.util.List;

public class MatchRankingModel {
    private String avatar;
    private String nickname;
    private int rankNo;
    private Long rightNum;
    private Long wrongNum;
    private long userTime;
    private List<UserMedalModel> userMedal;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRankNo() {
        return rankNo;
    }

    public Long getRightNum() {
        return rightNum;
    }

    public Long getWrongNum() {
        return wrongNum;
    }

    public long getUserTime() {
        return userTime;
    }

    public List<UserMedalModel> getUserMedal() {
        return userMedal;
    }
}
