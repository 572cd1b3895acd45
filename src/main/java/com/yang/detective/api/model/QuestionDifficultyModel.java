/*
 * Carries one difficulty level: an id plus the experience and red-packet counts tied to finishing
 * a hall.
 */
package com.yang.detective.api.model;

/**
 * 问题难度
 */
public class QuestionDifficultyModel {
    /**
     * The boxed id may be null, while the two primitive long counts read 0 when absent.
     */
    private Integer id;
    /**
     * 完成大厅获取的经验值
     */
    private long experiences;

    /**
     * 完成大厅后，发布大厅获取的红包个数
     */
    private long redPacketNum;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public long getExperiences() {
        return experiences;
    }

    public void setExperiences(long experiences) {
        this.experiences = experiences;
    }

    public long getRedPacketNum() {
        return redPacketNum;
    }

    public void setRedPacketNum(long redPacketNum) {
        this.redPacketNum = redPacketNum;
    }
}
