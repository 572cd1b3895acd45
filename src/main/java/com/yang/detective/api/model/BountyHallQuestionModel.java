package com.yang.detective.api.model;

import java.io.Serializable;
import java.util.Map;

public class BountyHallQuestionModel implements Serializable {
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
    private int bountyHallStatus;
    private boolean collect;
    private boolean praise;
    private boolean maryane;
    private Boolean haveBuyPrompt;
    private String userAnswer;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Map<Integer,String> getQuestions() {
        return questions;
    }

    public void setQuestions(Map<Integer,String> questions) {
        this.questions = questions;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getAnswerExplain() {
        return answerExplain;
    }

    public void setAnswerExplain(String answerExplain) {
        this.answerExplain = answerExplain;
    }

    public Long getQuestionGroupId() {
        return questionGroupId;
    }

    public void setQuestionGroupId(Long questionGroupId) {
        this.questionGroupId = questionGroupId;
    }

    public Long getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(Long limitTime) {
        this.limitTime = limitTime;
    }

    public Long getJoinTickets() {
        return joinTickets;
    }

    public void setJoinTickets(Long joinTickets) {
        this.joinTickets = joinTickets;
    }

    public Long getPromptTickets() {
        return promptTickets;
    }

    public void setPromptTickets(Long promptTickets) {
        this.promptTickets = promptTickets;
    }

    public void setCanOpenUse(Boolean canOpenUse) {
        this.canOpenUse = canOpenUse;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getBountyHallStatus() {
        return bountyHallStatus;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isPraise() {
        return praise;
    }

    public boolean isMaryane() {
        return maryane;
    }

    public Boolean isHaveBuyPrompt() {
        return haveBuyPrompt;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
