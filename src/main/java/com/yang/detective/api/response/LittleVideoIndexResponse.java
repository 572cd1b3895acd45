package com.yang.detective.api.response;

import com.yang.detective.api.model.VideoModel;

import java.util.List;

public class LittleVideoIndexResponse {
    private List<VideoModel> videos;

    public List<VideoModel> getVideos() {
        return videos;
    }
}
