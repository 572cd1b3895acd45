package com.yang.detective.api.model;

public class EbookRecordModel {
    private Integer chapter;
    private Integer page;

    public Integer getChapter() {
        return chapter;
    }

    public Integer getPage() {
        return page;
    }
}
