/*
 * Carries a list of CashProductTorderModel entries, named torders, in a response bean, and the
 * list is null until set and kept by reference.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.CashProductTorderModel;

import java.util.List;

public class CashProductRecordResponse {
    private List<CashProductTorderModel> torders;

    public List<CashProductTorderModel> getTorders() {
        return torders;
    }

    public void setTorders(List<CashProductTorderModel> torders) {
        this.torders = torders;
    }
}
