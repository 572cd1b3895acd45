/*
 * Pairs a chapterId with a list of ChapterUserDetailsDTO entries in a mutable bean whose fields
 * stay null until set.
 */
package com.yang.detective.api.request;

import com.yang.detective.api.model.ChapterUserDetailsDTO;

import java.util.List;

public class SubmitChapterUserAnswerRequest {
    private Long chapterId;
    /**
     * The setter and getter pass the same list reference through without copying it.
     */
    private List<ChapterUserDetailsDTO> chapterUserDetails;

    public Long getChapterId() {
        return chapterId;
    }

    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
    }

    public List<ChapterUserDetailsDTO> getChapterUserDetails() {
        return chapterUserDetails;
    }

    public void setChapterUserDetails(List<ChapterUserDetailsDTO> chapterUserDetails) {
        this.chapterUserDetails = chapterUserDetails;
    }
}
