package com.yang.detective.api.request;

public class QuestionRequest {
    private int difficulty;
    private Long groupId;

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
