package com.yang.detective.api.response;

import com.yang.detective.api.model.UserCountModel;

public class UserInfoResponse {
    private Long id;
    private String userNo;
    private String nickname;
    private String userSign;
    private String avatar;
    private String phone;
    private String openId;
    private String unionid;
    private String wxNickname;
    private String wxAvatar;
    private boolean haveAttention;
    private UserCountModel userCount;

    public Long getId() {
        return id;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public String getWxAvatar() {
        return wxAvatar;
    }

    public boolean isHaveAttention() {
        return haveAttention;
    }

    public UserCountModel getUserCount() {
        return userCount;
    }
}
