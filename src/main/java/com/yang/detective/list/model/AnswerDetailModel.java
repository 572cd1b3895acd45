package com.yang.detective.list.model;

public class AnswerDetailModel {
    private Long id;
    private String title;
    private String userAnswer;
    private boolean result;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public boolean getResult() {
        return result;
    }
}
