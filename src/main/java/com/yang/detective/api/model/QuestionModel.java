package com.yang.detective.api.model;

import java.io.Serializable;
import java.util.Map;

public class QuestionModel implements Serializable {
    private Long id;
    private String title;
    private String content;
    private int type;
    private Map<Integer,String> questions;
    private String answer;
    private String userAnswer;
    private Boolean correct;
    private String prompt;
    private String answerExplain;
    private Integer difficulty;
    private boolean userLike;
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

    public String getAnswer() {
        return answer;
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

    public String getPrompt() {
        return prompt;
    }

    public String getAnswerExplain() {
        return answerExplain;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public boolean getUserLike() {
        return userLike;
    }

    public UserModel getAuthorUser() {
        return authorUser;
    }
}
