package com.yang.detective.api.request;

public class FavoriteQuestionRequest {
    private Long questionId;
    private int type;

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
