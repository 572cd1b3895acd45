package com.yang.detective.api.response;

import com.yang.detective.api.model.UserModel;

public class LoginResponse {
    private String token;
    private UserModel userInfo;

    public String getToken() {
        return token;
    }

    public UserModel getUserInfo() {
        return userInfo;
    }
}
