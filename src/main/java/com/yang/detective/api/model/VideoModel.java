/*
 * Describes one video item. It holds two playback URLs, three cover images, a string video id and
 * a creation-date string, the publisher as UpUserModel, like and comment counts, a numeric id, a
 * description text and whether the current user liked it. Fields change only through the plain
 * setters.
 */
package com.yang.detective.api.model;

public class VideoModel {

    //视频地址
    private String url;

    /**
     * Stored apart from url; this class never falls back from one to the other.
     */
    private String urlH264;

    private String dynamicCover;

    private String cover;

    private String originCover;

    //视频id
    private String awemeId;

    //创建时间（日期格式）
    private String createTime;

    private Integer type;

    //发布人信息
    private UpUserModel user;

    //用户点赞数量
    private Long diggCount;

    //评论数量
    private Long commentCount;

    /**
     * A numeric id kept separate from the string awemeId; neither is derived from the other here.
     */
    private Long id;

    //视频解析
    private String descend;

    /**
     * Defaults to false, so a missing value reads as not liked. setDigg leaves diggCount
     * unchanged, so a caller toggling a like must update both.
     */
    private boolean digg; //是否点赞

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAwemeId() {
        return awemeId;
    }

    public void setAwemeId(String awemeId) {
        this.awemeId = awemeId;
    }

    /**
     * Kept as a string and never parsed here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public UpUserModel getUser() {
        return user;
    }

    public void setUser(UpUserModel user) {
        this.user = user;
    }

    /**
     * A boxed Long that may be null; unboxing it throws NullPointerException.
     */
    public Long getDiggCount() {
        return diggCount;
    }

    public void setDiggCount(Long diggCount) {
        this.diggCount = diggCount;
    }

    public Long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    public String getDescend() {
        return descend;
    }

    public void setDescend(String descend) {
        this.descend = descend;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrlH264() {
        return urlH264;
    }

    public void setUrlH264(String urlH264) {
        this.urlH264 = urlH264;
    }

    public String getDynamicCover() {
        return dynamicCover;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getOriginCover() {
        return originCover;
    }

    public void setOriginCover(String originCover) {
        this.originCover = originCover;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isDigg() {
        return digg;
    }

    public void setDigg(boolean digg) {
        this.digg = digg;
    }
}
