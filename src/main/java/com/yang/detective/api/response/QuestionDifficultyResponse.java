/*
 * Wraps a list of QuestionDifficultyModel entries in a mutable response bean.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.QuestionDifficultyModel;

import java.util.List;

public class QuestionDifficultyResponse {
    /**
     * Null until set, and the setter keeps the caller's own list reference.
     */
    private List<QuestionDifficultyModel> questionDifficulty;

    public List<QuestionDifficultyModel> getQuestionDifficulty() {
        return questionDifficulty;
    }

    public void setQuestionDifficulty(List<QuestionDifficultyModel> questionDifficulty) {
        this.questionDifficulty = questionDifficulty;
    }
}
