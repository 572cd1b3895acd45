package com.yang.detective.api.request;

public class SaveRecordRequest {
    private Long ebookId;
    private int chapter;
    private int page;
    private int progress;

    public void setEbookId(Long ebookId) {
        this.ebookId = ebookId;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
