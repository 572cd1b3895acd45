package com.yang.detective.api.request;

public class UserAddressRequest {
    private Long id;
    private String name;
    private String phone;
    private String address;
    private int selected;

    public void setId(Long id) {
        this.id = id;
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

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
