package com.yang.detective.api.response;

public class BountyHallPrepaidResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
