package com.yang.detective.api.model;

import java.io.Serializable;
import java.util.Map;

public class MatchQuestionModel implements Serializable {
    private Long id;
    private String title;
    private String content;
    private int type;
    private Map<Integer,String> questions;
    private String prompt;
    private String userAnswer;
    private Boolean correct;
    private UserModel authorUser;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public Map<Integer,String> getQuestions() {
        return questions;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public Boolean getCorrect() {
        return correct;
    }

    public UserModel getAuthorUser() {
        return authorUser;
    }
}
