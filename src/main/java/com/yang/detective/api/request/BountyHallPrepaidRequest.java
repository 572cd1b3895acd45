package com.yang.detective.api.request;

public class BountyHallPrepaidRequest {
    private Long questionId;
    private Integer type;

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
