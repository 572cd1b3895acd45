package com.yang.detective.api.response;

import com.yang.detective.api.model.UserMedalModel;

import java.util.List;

public class UserDetailsResponse {
    private String nickname;
    private String userNo;
    private String userSign;
    private String avatar;
    private Integer experiences;
    private Integer redPacketNum;
    private List<UserMedalModel> userMedals;

    public String getNickname() {
        return nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getExperiences() {
        return experiences;
    }

    public Integer getRedPacketNum() {
        return redPacketNum;
    }

    public List<UserMedalModel> getUserMedals() {
        return userMedals;
    }
}
