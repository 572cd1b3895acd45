package com.yang.detective.api.model;

import java.io.Serializable;

public class UserModel implements Serializable {
    private Long id;
    private String userNo;
    private String nickname;
    private String userSign;
    private String avatar;
    private String phone;
    private String openId;
    private String unionid;
    private String wxNickname;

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
}
