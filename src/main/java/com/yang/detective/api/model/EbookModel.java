package com.yang.detective.api.model;

public class EbookModel {
    private Long id;
    private String title;
    private String author;
    private String introduction;
    private String updateTime;
    private String content;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getContent() {
        return content;
    }
}
