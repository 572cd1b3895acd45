package com.yang.detective.api.response;

import com.yang.detective.api.model.QuestionModel;

import java.util.List;

public class LimitedTimeMatchQuestionResponse {
    private List<QuestionModel> questionModel;

    public List<QuestionModel> getQuestionModel() {
        return questionModel;
    }
}
