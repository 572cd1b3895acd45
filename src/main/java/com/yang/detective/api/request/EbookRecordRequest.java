package com.yang.detective.api.request;

public class EbookRecordRequest {
    private Long ebookId;

    public void setEbookId(Long ebookId) {
        this.ebookId = ebookId;
    }
}
