package com.yang.detective.api.response;

public class UpdateNicknameResponse {
    private int endUpdateNum;

    public int getEndUpdateNum() {
        return endUpdateNum;
    }
}
