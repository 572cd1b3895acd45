package com.yang.detective.api.request;

public class RecomendationRequest {
    private int page;
    private int preload;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPreload(int preload) {
        this.preload = preload;
    }
}
