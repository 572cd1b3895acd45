package com.yang.detective.api.request;

import java.util.List;

public class ReportRequest {
    private Long questionId;
    private Long userId;
    private String nickname;
    private String userno;
    private int type;
    private String reason;
    private List<String> images;

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
