package com.yang.detective.api.request;

public class WxLoginRequest {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
