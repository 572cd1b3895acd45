package com.yang.detective.api.request;

public class BountyHallQuestionRequest {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
