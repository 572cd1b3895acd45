package com.yang.detective.api.request;

public class UpdateNicknameRequest {
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
