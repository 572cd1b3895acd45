/*
 * Pairs one user's ranking entry with a list of entries of the same model type, so the caller's
 * own row and the other rows share one shape.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.UserRankingModel;

import java.util.List;

public class RankingUserInfoResponse {

    private UserRankingModel userRanking;

    private List<UserRankingModel> rankings;

    public UserRankingModel getUserRanking() {
        return userRanking;
    }

    public void setUserRanking(UserRankingModel userRanking) {
        this.userRanking = userRanking;
    }

    public List<UserRankingModel> getRankings() {
        return rankings;
    }

    public void setRankings(List<UserRankingModel> rankings) {
        this.rankings = rankings;
    }
}
