package com.yang.detective.api.request;

import java.util.Map;

public class UploadBountyHallQuestionRequest {
    private Long id;
    private String title;
    private String description;
    private String coverImageUrl;
    private String content;
    private int type;
    private Map<Integer,String> questions;
    private String answer;
    private String prompt;
    private String answerExplain;
    private Long questionGroupId;
    private Long limitTime;
    private Long joinTickets;
    private Long promptTickets;
    private boolean canOpenUse;
    private int saveType;

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setQuestions(Map<Integer,String> questions) {
        this.questions = questions;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setAnswerExplain(String answerExplain) {
        this.answerExplain = answerExplain;
    }

    public void setQuestionGroupId(Long questionGroupId) {
        this.questionGroupId = questionGroupId;
    }

    public void setLimitTime(Long limitTime) {
        this.limitTime = limitTime;
    }

    public void setJoinTickets(Long joinTickets) {
        this.joinTickets = joinTickets;
    }

    public void setPromptTickets(Long promptTickets) {
        this.promptTickets = promptTickets;
    }

    public void setCanOpenUse(boolean canOpenUse) {
        this.canOpenUse = canOpenUse;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }
}
