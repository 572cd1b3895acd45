/*
 * Carries two nullable Long values, rewardNum and experience, in a mutable response bean.
 */
package com.yang.detective.api.response;

public class LimitedTimeMatdchRewardResponse {
    /**
     * Boxed Long, so an unset value reads as null rather than 0.
     */
    private Long rewardNum;
    private Long experience;

    public Long getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(Long rewardNum) {
        this.rewardNum = rewardNum;
    }

    public Long getExperience() {
        return experience;
    }

    public void setExperience(Long experience) {
        this.experience = experience;
    }
}
