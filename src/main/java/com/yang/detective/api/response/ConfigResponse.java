/*
 * Groups three nullable settings, two Integer rewards and a Boolean randomDifficulty, in one
 * response bean.
 */
package com.yang.detective.api.response;

public class ConfigResponse {
    /**
     * Boxed Integer rather than int, so an unset reward reads as null, not 0, and unboxing it
     * unchecked throws NullPointerException.
     */
    private Integer chapterSubmitReward;
    private Integer chapterAnswerReward;
    /**
     * Boxed Boolean, so getRandomDifficulty may return null and must not be unboxed blindly.
     */
    private Boolean randomDifficulty;

    public Integer getChapterSubmitReward() {
        return chapterSubmitReward;
    }

    public void setChapterSubmitReward(Integer chapterSubmitReward) {
        this.chapterSubmitReward = chapterSubmitReward;
    }

    public Integer getChapterAnswerReward() {
        return chapterAnswerReward;
    }

    public void setChapterAnswerReward(Integer chapterAnswerReward) {
        this.chapterAnswerReward = chapterAnswerReward;
    }

    public Boolean getRandomDifficulty() {
        return randomDifficulty;
    }

    public void setRandomDifficulty(Boolean randomDifficulty) {
        this.randomDifficulty = randomDifficulty;
    }
}
