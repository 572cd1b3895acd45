/*
 * Holds one video red-packet setting: a gold range from minGold to maxGold and an interval time,
 * all as nullable Long fields.
 */
package com.yang.detective.api.model;

public class VideoPacketConfigModel {
    private Long id;
    private Long minGold;
    private Long maxGold;

    private Long intervalTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(Long intervalTime) {
        this.intervalTime = intervalTime;
    }

    /**
     * Bounds are stored as given; nothing here checks that minGold does not exceed maxGold.
     */
    public Long getMaxGold() {
        return maxGold;
    }

    public void setMaxGold(Long maxGold) {
        this.maxGold = maxGold;
    }

    public Long getMinGold() {
        return minGold;
    }

    public void setMinGold(Long minGold) {
        this.minGold = minGold;
    }
}
