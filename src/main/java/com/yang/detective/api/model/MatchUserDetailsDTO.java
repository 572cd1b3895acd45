package com.yang.detective.api.model;

public class MatchUserDetailsDTO {
    private Long questionId;
    private String userAnswer;

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
