/*
 * Holds a match id with the time used and the right and wrong answer counts for that match. All
 * four are boxed Long values with no checks, so any may be null, and no total is kept.
 */
package com.yang.detective.api.response;

public class UserAnswerResponse {

    private Long  matchId;
    private Long  useTime;
    private Long  rightNum;
    private Long  wrongNum;

    public Long getMatchId() {
        return matchId;
    }

    public void setMatchId(Long matchId) {
        this.matchId = matchId;
    }

    public Long getUseTime() {
        return useTime;
    }

    public void setUseTime(Long useTime) {
        this.useTime = useTime;
    }

    public Long getRightNum() {
        return rightNum;
    }

    public void setRightNum(Long rightNum) {
        this.rightNum = rightNum;
    }

    public Long getWrongNum() {
        return wrongNum;
    }

    public void setWrongNum(Long wrongNum) {
        this.wrongNum = wrongNum;
    }
}
