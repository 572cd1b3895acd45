/*
 * Wraps a list of BountyHallQuestionCollectModel entries in a mutable response bean with one
 * getter and setter.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.BountyHallQuestionCollectModel;

import java.util.List;

public class BountyHallCollectListResponse {
    /**
     * Starts null, not empty, and the setter stores the caller's list reference, so later changes
     * to that list show through the getter.
     */
    private List<BountyHallQuestionCollectModel> bountyHallQuestionCollectModels;

    public List<BountyHallQuestionCollectModel> getBountyHallQuestionCollectModels() {
        return bountyHallQuestionCollectModels;
    }

    public void setBountyHallQuestionCollectModels(List<BountyHallQuestionCollectModel> bountyHallQuestionCollectModels) {
        this.bountyHallQuestionCollectModels = bountyHallQuestionCollectModels;
    }
}
