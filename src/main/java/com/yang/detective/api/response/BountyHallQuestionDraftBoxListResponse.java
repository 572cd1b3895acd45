/*
 * Wraps a list of BountyHallQuestionDraftBoxModel entries in a response bean exposed through one
 * getter and setter.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.BountyHallQuestionDraftBoxModel;

import java.util.List;

public class BountyHallQuestionDraftBoxListResponse {
    /**
     * No default is assigned, so a caller reading the getter before any set receives null rather
     * than an empty list.
     */
    private List<BountyHallQuestionDraftBoxModel> bountyHallQuestionDraftBoxModels;

    public List<BountyHallQuestionDraftBoxModel> getBountyHallQuestionDraftBoxModels() {
        return bountyHallQuestionDraftBoxModels;
    }

    public void setBountyHallQuestionDraftBoxModels(List<BountyHallQuestionDraftBoxModel> bountyHallQuestionDraftBoxModels) {
        this.bountyHallQuestionDraftBoxModels = bountyHallQuestionDraftBoxModels;
    }
}
