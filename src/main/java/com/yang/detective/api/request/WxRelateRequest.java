package com.yang.detective.api.request;

public class WxRelateRequest {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
