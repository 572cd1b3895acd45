/*
 * Returns one nullable Integer, individuation, with the same field shape as
 * SwitchIndividuationRequest.
 */
package com.yang.detective.api.response;

public class IndividuationResponse {
    private Integer individuation;

    public Integer getIndividuation() {
        return individuation;
    }

    public void setIndividuation(Integer individuation) {
        this.individuation = individuation;
    }
}
