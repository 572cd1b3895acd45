package com.yang.detective.api.response;

public class ChapterUserAnswerResponse {
    private Long rightNum;
    private int wrongNum;
    private Integer experience;

    public Long getRightNum() {
        return rightNum;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public Integer getExperience() {
        return experience;
    }
}
