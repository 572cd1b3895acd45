package com.yang.detective.api.request;

public class LimitedTimeMatchInfoRequest {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
