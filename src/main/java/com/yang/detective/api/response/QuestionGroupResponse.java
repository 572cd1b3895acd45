/*
 * Wraps a list of QuestionGroupModel entries in a response bean, and the list starts null and the
 * setter stores the given reference.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.QuestionGroupModel;

import java.util.List;

public class QuestionGroupResponse {
    private List<QuestionGroupModel> questionGroups;

    public List<QuestionGroupModel> getQuestionGroups() {
        return questionGroups;
    }

    public void setQuestionGroups(List<QuestionGroupModel> questionGroups) {
        this.questionGroups = questionGroups;
    }
}
