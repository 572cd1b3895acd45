package com.yang.detective.api.response;

import com.yang.detective.api.model.ChapterModel;

import java.util.List;

public class ChapterListResponse {
    private List<ChapterModel> chapters;

    public List<ChapterModel> getChapters() {
        return chapters;
    }
}
