/*
 * Combines two lists in one response bean: recommend holds EbookRecommendModel entries and record
 * holds EbookSelfModel entries.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.EbookRecommendModel;
import com.yang.detective.api.model.EbookSelfModel;

import java.util.List;

public class EbookIndexResponse {
    private List<EbookRecommendModel> recommend;
    /**
     * Uses the same model type as EbookSelfListResponse and EbookRecordListResponse, and stays
     * null until set.
     */
    private List<EbookSelfModel> record;

    public List<EbookRecommendModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<EbookRecommendModel> recommend) {
        this.recommend = recommend;
    }

    public List<EbookSelfModel> getRecord() {
        return record;
    }

    public void setRecord(List<EbookSelfModel> record) {
        this.record = record;
    }
}
