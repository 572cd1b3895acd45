/*
 * Pairs one QuestionModel, stored as matchQuestion, with a Long totalQuestionNum in a response
 * bean.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.QuestionModel;

public class QuestionWareHouseResponse {
    private QuestionModel matchQuestion;
    /**
     * Boxed Long, so it reads null rather than 0 when never set.
     */
    private Long totalQuestionNum;

    public QuestionModel getMatchQuestion() {
        return matchQuestion;
    }

    public void setMatchQuestion(QuestionModel matchQuestion) {
        this.matchQuestion = matchQuestion;
    }

    public Long getTotalQuestionNum() {
        return totalQuestionNum;
    }

    public void setTotalQuestionNum(Long totalQuestionNum) {
        this.totalQuestionNum = totalQuestionNum;
    }
}
