package com.yang.detective.api.request;

public class ChapterRequest {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
