package com.yang.detective.api.request;

public class SubmitQuestionMatchRequest {
    private long matchId;
    private Long questionId;
    private String userAnswer;

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
