/*
 * Carries a single EbookRecordModel in a response bean, and the field is null until
 * setEbookRecordModel is called.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.EbookRecordModel;

public class EbookRecordResponse {
    private EbookRecordModel ebookRecordModel;

    public EbookRecordModel getEbookRecordModel() {
        return ebookRecordModel;
    }

    public void setEbookRecordModel(EbookRecordModel ebookRecordModel) {
        this.ebookRecordModel = ebookRecordModel;
    }
}
