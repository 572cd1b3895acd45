/*
 * Result of a submitted answer: correctness, red packet count and experience. All three fields are
 * boxed types, so a field left unset reads as null rather than false or zero.
 */
package com.yang.detective.api.response;

public class SubmitQuestionWareHouseResponse {

    private Boolean correct;// 回答是否正确

    private Long redPacketNum; // 红包数

    private Long experience; // 经验值

    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public Long getRedPacketNum() {
        return redPacketNum;
    }

    public void setRedPacketNum(Long redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public Long getExperience() {
        return experience;
    }

    public void setExperience(Long experience) {
        this.experience = experience;
    }
}
