/*
 * Reports whether a submitted answer was correct, with a red packet count; both fields are boxed,
 * so either can be null when never set.
 */
package com.yang.detective.api.response;

public class SubmitBountyHallQuestionResponse {

    private Boolean correct;// 回答是否正确

    private Long redPacketNum; // 红包数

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
}
