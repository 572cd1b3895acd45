package com.yang.detective.api.request;

import java.io.Serializable;

public class BountyHallRequest implements Serializable {
    private String queryType;
    private Long userId;

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
