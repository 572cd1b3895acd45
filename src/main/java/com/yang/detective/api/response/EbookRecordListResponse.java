/*
 * Wraps a list of EbookSelfModel entries, not EbookRecordModel, in a response bean, and the field
 * starts null and holds the given reference.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.EbookSelfModel;

import java.util.List;

public class EbookRecordListResponse {
    private List<EbookSelfModel> ebookSelfModels;

    public List<EbookSelfModel> getEbookSelfModels() {
        return ebookSelfModels;
    }

    public void setEbookSelfModels(List<EbookSelfModel> ebookSelfModels) {
        this.ebookSelfModels = ebookSelfModels;
    }
}
