package com.yang.detective.api.request;

public class BountyHallPraiseRequest {
    private long questionId;

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }
}
