/*
 * Bundles a dateChapterId with a list of DateChapterUserDetailsDTO entries in one mutable bean,
 * and both fields start null until set.
 */
package com.yang.detective.api.request;

import com.yang.detective.api.model.DateChapterUserDetailsDTO;

import java.util.List;

public class DateSubmitUserAnswerRequest {
    private Long dateChapterId;
    /**
     * The setter stores the caller's list reference as given, so later changes made through that
     * list show up in the getter.
     */
    private List<DateChapterUserDetailsDTO> dateChapterUserDetails;

    public Long getDateChapterId() {
        return dateChapterId;
    }

    public void setDateChapterId(Long dateChapterId) {
        this.dateChapterId = dateChapterId;
    }

    public List<DateChapterUserDetailsDTO> getDateChapterUserDetails() {
        return dateChapterUserDetails;
    }

    public void setDateChapterUserDetails(List<DateChapterUserDetailsDTO> dateChapterUserDetails) {
        this.dateChapterUserDetails = dateChapterUserDetails;
    }
}
