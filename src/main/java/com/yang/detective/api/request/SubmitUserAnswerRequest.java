/*
 * Pairs a matchId with a list of MatchUserDetailsDTO entries in a mutable bean, and neither field
 * is checked, so either may be null.
 */
package com.yang.detective.api.request;

import com.yang.detective.api.model.MatchUserDetailsDTO;

import java.util.List;

public class SubmitUserAnswerRequest {
    private Long matchId;
    /**
     * Stored by reference, so the setter keeps the caller's own list object.
     */
    private List<MatchUserDetailsDTO> matchUserDetails;

    public Long getMatchId() {
        return matchId;
    }

    public void setMatchId(Long matchId) {
        this.matchId = matchId;
    }

    public List<MatchUserDetailsDTO> getMatchUserDetails() {
        return matchUserDetails;
    }

    public void setMatchUserDetails(List<MatchUserDetailsDTO> matchUserDetails) {
        this.matchUserDetails = matchUserDetails;
    }
}
