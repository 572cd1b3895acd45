package com.yang.detective.api.request;

public class WareHouseRequest {
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
