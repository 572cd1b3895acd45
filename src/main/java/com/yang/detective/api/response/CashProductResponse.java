/*
 * Wraps a list of CashProductModel entries in a mutable response bean, and the field starts null
 * and keeps whatever reference is set.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.CashProductModel;

import java.util.List;

public class CashProductResponse {
    private List<CashProductModel> cashProductModels;

    public List<CashProductModel> getCashProductModels() {
        return cashProductModels;
    }

    public void setCashProductModels(List<CashProductModel> cashProductModels) {
        this.cashProductModels = cashProductModels;
    }
}
