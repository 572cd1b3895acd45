/*
 * Describes one task: its progress as finishQty out of totalQty, a reward amount, and flags for a
 * claimed reward and a video task. All fields are boxed, so any of them may be null.
 */
package com.yang.detective.api.model;

public class TaskModel {
    private Integer id;
    private String name;
    /**
     * For example, finishQty 2 with totalQty 5 leaves 3 completions; unboxing either when null
     * throws NullPointerException.
     */
    private Integer finishQty; //已完成次数
    private Integer totalQty; // 总共完成次数
    private Long reward; // 任务获得的红包
    /**
     * Null is distinct from false here, so callers must not treat a missing value as unclaimed
     * without checking.
     */
    private Boolean receive; //是否已领取奖励
    private Boolean watchAd; //是否有视频任务

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFinishQty() {
        return finishQty;
    }

    public void setFinishQty(Integer finishQty) {
        this.finishQty = finishQty;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    public Long getReward() {
        return reward;
    }

    public void setReward(Long reward) {
        this.reward = reward;
    }

    public Boolean getReceive() {
        return receive;
    }

    public void setReceive(Boolean receive) {
        this.receive = receive;
    }

    /**
     * Boolean, so a missing value is null rather than false.
     */
    public Boolean getWatchAd() {
        return watchAd;
    }

    public void setWatchAd(Boolean watchAd) {
        this.watchAd = watchAd;
    }
}
