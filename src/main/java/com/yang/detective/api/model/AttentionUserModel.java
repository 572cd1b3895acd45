package com.yang.detective.api.model;

public class AttentionUserModel {
    private UserModel userModel;

    public UserModel getUserModel() {
        return userModel;
    }
}
