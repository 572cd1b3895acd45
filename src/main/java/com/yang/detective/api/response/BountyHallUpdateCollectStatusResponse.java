package com.yang.detective.api.response;

public class BountyHallUpdateCollectStatusResponse {
    private boolean collect;

    public boolean isCollect() {
        return collect;
    }
}
