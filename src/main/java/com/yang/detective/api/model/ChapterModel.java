package com.yang.detective.api.model;

public class ChapterModel {
    private Long id;
    private Integer chapter;
    private String name;
    private Integer experience;
    private Integer total;
    private Integer difficulty;
    private Integer chapterStatus;

    public Long getId() {
        return id;
    }

    public Integer getChapter() {
        return chapter;
    }

    public String getName() {
        return name;
    }

    public Integer getExperience() {
        return experience;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public Integer getChapterStatus() {
        return chapterStatus;
    }
}
