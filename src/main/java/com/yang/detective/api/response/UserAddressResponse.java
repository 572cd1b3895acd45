package com.yang.detective.api.response;

public class UserAddressResponse {
    private Long id;
    private String name;
    private String phone;
    private String address;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
