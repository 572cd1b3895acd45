package com.yang.detective.api.model;

public class EbookSelfModel {
    private Long id;
    private Long ebookId;
    private String title;
    private Integer progress;

    public Long getId() {
        return id;
    }

    public Long getEbookId() {
        return ebookId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getProgress() {
        return progress;
    }
}
