package com.yang.detective.api.request;

public class MatchInfoRequest {
    private Long id;
    private int type;

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
