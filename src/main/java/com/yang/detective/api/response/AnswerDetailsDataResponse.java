/*
 * Wraps a list of AnswerDetailModel, imported from the list.model package rather than api.model,
 * in a bean whose list starts null.
 */
package com.yang.detective.api.response;

import com.yang.detective.list.model.AnswerDetailModel;

import java.util.List;

public class AnswerDetailsDataResponse {
    private List<AnswerDetailModel> answerDetails;

    public List<AnswerDetailModel> getAnswerDetails() {
        return answerDetails;
    }

    public void setAnswerDetails(List<AnswerDetailModel> answerDetails) {
        this.answerDetails = answerDetails;
    }
}
