/*
 * Wraps one nullable Integer named individuation behind a getter and setter, and enforces no range
 * on it.
 */
package com.yang.detective.api.request;

public class SwitchIndividuationRequest {
    private Integer individuation;

    public Integer getIndividuation() {
        return individuation;
    }

    public void setIndividuation(Integer individuation) {
        this.individuation = individuation;
    }
}
