/*
 * Holds a list of MatchQuestionModel entries with a String startTime, a Long useTime and a
 * startIndex counter. Beyond plain accessors, addIndex advances startIndex by one in place.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.MatchQuestionModel;

import java.util.List;

public class MatchQuestionResponse {
    private List<MatchQuestionModel> matchQuestions;
    private String startTime;
    private Long useTime;
    /**
     * Starts at 0 so addIndex can unbox it, but after setStartIndex(null) the next addIndex throws
     * NullPointerException.
     */
    private Integer startIndex = 0;

    /**
     * Adds one with no bound check, so from 0 two calls give 2, whatever the list size.
     */
    public void addIndex() {
        startIndex = startIndex + 1;
    }

    public Long getUseTime() {
        return useTime;
    }

    public void setUseTime(Long useTime) {
        this.useTime = useTime;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public List<MatchQuestionModel> getMatchQuestions() {
        return matchQuestions;
    }

    public void setMatchQuestions(List<MatchQuestionModel> matchQuestions) {
        this.matchQuestions = matchQuestions;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
