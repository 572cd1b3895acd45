/*
 * Wraps a list of BountyHallUserModel entries in a response bean.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.BountyHallUserModel;

import java.util.List;

public class BountyHallUserListResponse {
    /**
     * Holds a List, which is null until the setter stores the caller's list reference.
     */
    private List<BountyHallUserModel> bountyHallUserModel;

    public List<BountyHallUserModel> getBountyHallUserModel() {
        return bountyHallUserModel;
    }

    public void setBountyHallUserModel(List<BountyHallUserModel> bountyHallUserModel) {
        this.bountyHallUserModel = bountyHallUserModel;
    }
}
