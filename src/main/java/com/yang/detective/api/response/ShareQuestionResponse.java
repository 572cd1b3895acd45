package com.yang.detective.api.response;

public class ShareQuestionResponse {
    private Long id;
    private String shareImage;

    public Long getId() {
        return id;
    }

    public String getShareImage() {
        return shareImage;
    }
}
