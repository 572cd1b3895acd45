/*
 * Outcome of a cash withdrawal: a result code, a message for the user, a first flag and the
 * current red packet count.
 */
package com.yang.detective.api.response;

public class WxCashResponse {

    /**
     * This class only stores the Integer; the meaning of each cashResult value is not defined
     * here.
     */
    private Integer cashResult; // 提现的结果
    private String message;         // 提现的提示信息
    private Boolean first;
    private Long redPacketNum;  //当前红包数
    public Integer getCashResult() {
        return cashResult;
    }

    public void setCashResult(Integer cashResult) {
        this.cashResult = cashResult;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getFirst() {
        return first;
    }

    public void setFirst(Boolean first) {
        this.first = first;
    }

    public Long getRedPacketNum() {
        return redPacketNum;
    }

    public void setRedPacketNum(Long redPacketNum) {
        this.redPacketNum = redPacketNum;
    }
}
