package com.yang.detective.api.response;

import com.yang.detective.api.model.QuestionModel;

import java.util.List;

public class ChapterQuestionResponse {
    private List<QuestionModel> questionModel;

    public List<QuestionModel> getQuestionModel() {
        return questionModel;
    }
}
