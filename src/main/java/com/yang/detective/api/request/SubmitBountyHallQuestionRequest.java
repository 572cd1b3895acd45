package com.yang.detective.api.request;

public class SubmitBountyHallQuestionRequest {
    private Long id;
    private String userAnswer;

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
