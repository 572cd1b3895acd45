package com.yang.detective.api.model;

import java.util.List;

public class UserRankingModel {
    private String avatar;
    private String nickname;
    private String userNo;
    private Integer rankNo;
    private Integer experiences;
    private List<UserMedalModel> userMedal;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public Integer getRankNo() {
        return rankNo;
    }

    public Integer getExperiences() {
        return experiences;
    }

    public List<UserMedalModel> getUserMedal() {
        return userMedal;
    }
}
