package com.yang.detective.api.model;

public class EbookRecommendModel {
    private Long id;
    private String title;
    private String recommendContent;
    private Integer readNum;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRecommendContent() {
        return recommendContent;
    }

    public Integer getReadNum() {
        return readNum;
    }
}
