/*
 * Wraps a list of LimitedTimeMatchInfoModel entries in a response bean.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.LimitedTimeMatchInfoModel;

import java.util.List;

public class LimitedTimeMatchInfoResponse {
    /**
     * Starts null rather than empty, and the setter keeps the caller's list reference without
     * copying it.
     */
    private List<LimitedTimeMatchInfoModel> limitedTimeMatchInfoModels;

    public List<LimitedTimeMatchInfoModel> getLimitedTimeMatchInfoModels() {
        return limitedTimeMatchInfoModels;
    }

    public void setLimitedTimeMatchInfoModels(List<LimitedTimeMatchInfoModel> limitedTimeMatchInfoModels) {
        this.limitedTimeMatchInfoModels = limitedTimeMatchInfoModels;
    }
}
