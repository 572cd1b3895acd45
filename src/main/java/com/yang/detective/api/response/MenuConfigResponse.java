/*
 * Carries three int values, indexMes, questionMes and videoMes, and a littleVideo flag in one
 * response bean.
 */
package com.yang.detective.api.response;

public class MenuConfigResponse {
    /**
     * Primitive ints read 0 and the boolean reads false when unset, so an unset field cannot be
     * told apart from an explicit zero or false.
     */
    private int indexMes;
    private int questionMes;
    private int videoMes;
    private boolean littleVideo;

    public int getIndexMes() {
        return indexMes;
    }

    public void setIndexMes(int indexMes) {
        this.indexMes = indexMes;
    }

    public int getQuestionMes() {
        return questionMes;
    }

    public void setQuestionMes(int questionMes) {
        this.questionMes = questionMes;
    }

    public int getVideoMes() {
        return videoMes;
    }

    public void setVideoMes(int videoMes) {
        this.videoMes = videoMes;
    }

    public boolean isLittleVideo() {
        return littleVideo;
    }

    public void setLittleVideo(boolean littleVideo) {
        this.littleVideo = littleVideo;
    }
}
