package com.yang.detective.api.request;

public class LittleVideoRequest {
    private Long taskId;

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}
