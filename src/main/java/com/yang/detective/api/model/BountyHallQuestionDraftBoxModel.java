package com.yang.detective.api.model;

import java.util.Map;

public class BountyHallQuestionDraftBoxModel {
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
    private Boolean canOpenUse;
    private String modifyTime;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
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

    public String getPrompt() {
        return prompt;
    }

    public String getAnswerExplain() {
        return answerExplain;
    }

    public Long getQuestionGroupId() {
        return questionGroupId;
    }

    public Long getLimitTime() {
        return limitTime;
    }

    public Long getJoinTickets() {
        return joinTickets;
    }

    public Long getPromptTickets() {
        return promptTickets;
    }

    public Boolean getCanOpenUse() {
        return canOpenUse;
    }

    public String getModifyTime() {
        return modifyTime;
    }
}
