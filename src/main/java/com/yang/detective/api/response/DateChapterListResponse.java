/*
 * Wraps a list of DateChapterModel entries in a response bean, and the list starts null and is
 * stored by reference.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.DateChapterModel;

import java.util.List;

public class DateChapterListResponse {
    private List<DateChapterModel> dateChapters;

    public List<DateChapterModel> getDateChapters() {
        return dateChapters;
    }

    public void setDateChapters(List<DateChapterModel> dateChapters) {
        this.dateChapters = dateChapters;
    }
}
