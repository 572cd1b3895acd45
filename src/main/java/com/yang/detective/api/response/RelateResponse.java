package com.yang.detective.api.response;

public class RelateResponse {
    private String wxNickname;
    private String wxAvatar;

    public String getWxNickname() {
        return wxNickname;
    }

    public String getWxAvatar() {
        return wxAvatar;
    }
}
