/*
 * Wraps a list of MatchInfoModel entries in a response bean, and the list starts null and is kept
 * by reference.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.MatchInfoModel;

import java.util.List;

public class MatchInfoResponse {
    private List<MatchInfoModel> matchInfos;

    public List<MatchInfoModel> getMatchInfos() {
        return matchInfos;
    }

    public void setMatchInfos(List<MatchInfoModel> matchInfos) {
        this.matchInfos = matchInfos;
    }
}
