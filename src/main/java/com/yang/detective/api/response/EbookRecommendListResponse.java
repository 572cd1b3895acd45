/*
 * Wraps a list of EbookRecommendModel entries, the same type as the recommend list in
 * EbookIndexResponse, in a mutable bean whose field starts null.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.EbookRecommendModel;

import java.util.List;

public class EbookRecommendListResponse {
    private List<EbookRecommendModel> ebookRecommendModels;

    public List<EbookRecommendModel> getEbookRecommendModels() {
        return ebookRecommendModels;
    }

    public void setEbookRecommendModels(List<EbookRecommendModel> ebookRecommendModels) {
        this.ebookRecommendModels = ebookRecommendModels;
    }
}
