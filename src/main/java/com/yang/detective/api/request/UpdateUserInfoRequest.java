package com.yang.detective.api.request;

public class UpdateUserInfoRequest {
    private String avatar;
    private String userSign;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }
}
