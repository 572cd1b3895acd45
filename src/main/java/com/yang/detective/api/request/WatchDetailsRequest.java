/*
 * Holds an awemeId string and two Long values, videoTime and watchTime, in a mutable bean, and all
 * three are nullable and unchecked.
 */
package com.yang.detective.api.request;

public class WatchDetailsRequest {
    private String awemeId;
    /**
     * This class enforces no relation between videoTime and watchTime, such as one not exceeding
     * the other.
     */
    private Long videoTime;
    private Long watchTime;

    public String getAwemeId() {
        return awemeId;
    }

    public void setAwemeId(String awemeId) {
        this.awemeId = awemeId;
    }

    public Long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(Long watchTime) {
        this.watchTime = watchTime;
    }

    public Long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(Long videoTime) {
        this.videoTime = videoTime;
    }
}
