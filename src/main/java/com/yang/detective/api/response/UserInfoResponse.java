package com.yang.detective.api.response;

import com.yang.detective.api.model.UserCountModel;
import com.yang.detective.api.model.UserModel;

/**
 * The user's profile as userInfo answers it: the user, plus the WeChat avatar, whether the caller
 * follows them and their counts.
 */
public class UserInfoResponse extends UserModel {
    private String wxAvatar;
    private boolean haveAttention;
    private UserCountModel userCount;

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
