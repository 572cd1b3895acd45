/*
 * Wraps a list of EbookSelfModel entries, the same field shape as EbookRecordListResponse, in a
 * mutable bean whose list starts null.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.EbookSelfModel;

import java.util.List;

public class EbookSelfListResponse {
    private List<EbookSelfModel> ebookSelfModels;

    public List<EbookSelfModel> getEbookSelfModels() {
        return ebookSelfModels;
    }

    public void setEbookSelfModels(List<EbookSelfModel> ebookSelfModels) {
        this.ebookSelfModels = ebookSelfModels;
    }
}
