package com.yang.detective.api.request;

public class CashProductAddressRequest {
    private Long productTorderId;
    private String name;
    private String phone;
    private String address;

    public void setProductTorderId(Long productTorderId) {
        this.productTorderId = productTorderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
