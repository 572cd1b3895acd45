package com.yang.detective.api.response;

public class UserAccountResponse {
    private String address;
    private Integer redPacketNum;
    private String openId;

    public String getAddress() {
        return address;
    }

    public Integer getRedPacketNum() {
        return redPacketNum;
    }

    public String getOpenId() {
        return openId;
    }
}
