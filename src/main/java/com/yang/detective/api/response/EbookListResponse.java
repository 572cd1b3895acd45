/*
 * Wraps a list of EbookModel entries in a response bean, and the list is null until set and kept
 * by reference.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.EbookModel;

import java.util.List;

public class EbookListResponse {
    private List<EbookModel> ebookModels;

    public List<EbookModel> getEbookModels() {
        return ebookModels;
    }

    public void setEbookModels(List<EbookModel> ebookModels) {
        this.ebookModels = ebookModels;
    }
}
