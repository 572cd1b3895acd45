/*
 * Holds one Integer, endUpdateNicknameNum, for a user-info update; it stays null unless a caller
 * sets it.
 */
package com.yang.detective.api.response;

public class UpdateUserInfoResponse {
    private Integer endUpdateNicknameNum;

    public Integer getEndUpdateNicknameNum() {
        return endUpdateNicknameNum;
    }

    public void setEndUpdateNicknameNum(Integer endUpdateNicknameNum) {
        this.endUpdateNicknameNum = endUpdateNicknameNum;
    }
}
