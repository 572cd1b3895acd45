package com.yang.detective.api.request;

public class SendCodeRequest {
    private String phone;
    private int type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
