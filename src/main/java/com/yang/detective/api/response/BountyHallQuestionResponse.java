/*
 * Pairs one BountyHallQuestionModel with one UserModel in a single response bean so both objects
 * travel together.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.BountyHallQuestionModel;
import com.yang.detective.api.model.UserModel;

public class BountyHallQuestionResponse {
    private BountyHallQuestionModel bountyHallQuestionModel;
    /**
     * Set separately from the question model, and nothing here checks that the two belong
     * together, so either may be null.
     */
    private UserModel userModel;

    public BountyHallQuestionModel getBountyHallQuestionModel() {
        return bountyHallQuestionModel;
    }

    public void setBountyHallQuestionModel(BountyHallQuestionModel bountyHallQuestionModel) {
        this.bountyHallQuestionModel = bountyHallQuestionModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
}
