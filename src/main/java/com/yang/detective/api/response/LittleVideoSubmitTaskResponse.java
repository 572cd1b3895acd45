/*
 * Pairs the next VideoTaskModel with a nullable Long cashMoney in a response bean.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.VideoTaskModel;

public class LittleVideoSubmitTaskResponse {
    /**
     * Null until setNextVideoTaskModel is called, and cashMoney, being boxed, is likewise null
     * when unset.
     */
    private VideoTaskModel nextVideoTaskModel;
    private Long cashMoney;

    public Long getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(Long cashMoney) {
        this.cashMoney = cashMoney;
    }

    public VideoTaskModel getNextVideoTaskModel() {
        return nextVideoTaskModel;
    }

    public void setNextVideoTaskModel(VideoTaskModel nextVideoTaskModel) {
        this.nextVideoTaskModel = nextVideoTaskModel;
    }
}
