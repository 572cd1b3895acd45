package com.yang.detective.api.request;

public class BountyHallUserRequest {
    private String queryType;
    private Integer checkStatus;

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }
}
