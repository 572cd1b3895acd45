/*
 * Holds one ranking result: the current user's own entry next to the list of ranking entries. It
 * has plain getters and setters and no checks.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.MatchRankingModel;
import com.yang.detective.api.model.UserMatchRankingModel;

import java.util.List;

public class RankingMatchInfoResponse {

    private UserMatchRankingModel userRankingModel; // 当前用户排名信息

    private List<MatchRankingModel> rankings; // 排名信息

    public UserMatchRankingModel getUserRankingModel() {
        return userRankingModel;
    }

    public void setUserRankingModel(UserMatchRankingModel userRankingModel) {
        this.userRankingModel = userRankingModel;
    }

    /**
     * The list is returned as stored, not copied, and is null until setRankings runs.
     */
    public List<MatchRankingModel> getRankings() {
        return rankings;
    }

    public void setRankings(List<MatchRankingModel> rankings) {
        this.rankings = rankings;
    }
}
