package com.yang.detective.api.request;

public class CashRequest {
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
