package com.yang.detective.api.request;

public class UpdateUserPhoneRequest {
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
