/*
 * Holds a list of BountyHallModel entries as a response bean, and the list is null until set and
 * is kept by reference.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.BountyHallModel;

import java.util.List;

public class BountyHallListResponse {
    private List<BountyHallModel> bountyHallModels;

    public List<BountyHallModel> getBountyHallModels() {
        return bountyHallModels;
    }

    public void setBountyHallModels(List<BountyHallModel> bountyHallModels) {
        this.bountyHallModels = bountyHallModels;
    }
}
