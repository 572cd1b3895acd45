package com.yang.detective.api.request;

public class UserInfoRequest {
    private Long userId;

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
