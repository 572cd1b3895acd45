package com.yang.detective.api.response;

public class SubmitQuestionAnswerResponse {
    private boolean correct;

    public boolean getCorrect() {
        return correct;
    }
}
