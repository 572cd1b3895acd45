package com.yang.detective.api.response;

public class RelateResponse {
    private String openId;
    private String wxNickname;
    private String wxAvatar;

    public String getOpenId() {
        return openId;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public String getWxAvatar() {
        return wxAvatar;
    }
}
