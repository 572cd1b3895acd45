/*
 * Carries one bounty hall entry between layers. It holds a title, cover image, description, the
 * publishing user, a check status and message, ticket amounts, a hall status and flags about the
 * current viewer. It implements Serializable so an instance can be written out through Java
 * serialization.
 */
package com.yang.detective.api.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing members changes that value, and data serialized before the change no longer reads back.
 */
public class BountyHallModel implements Serializable {

    /**
     * Leaves every field at its default: null for the boxed types, false for haveTickets and 0L
     * for revenue.
     */
    public BountyHallModel(){

    }

    private Long id;

    private String title;

    private String coverImageUrl;

    private String transitTime;

    private String description;

    private Integer wrongNum;

    /**
     * UserModel must also be Serializable, or serializing an instance with a non-null userModel
     * throws NotSerializableException.
     */
    private UserModel userModel;

    //验证状态
    private Integer checkStatus;

    private String checkMessage;

    /**
     * Starts at 0L so getRevenue returns 0 rather than null when nothing sets it; setRevenue(null)
     * can still make it null.
     */
    private Long revenue = 0L;

    private Long promptTickets;

    private Long joinTickets;

    private Integer bountyHallStatus;

    /**
     * The primitive haveTickets defaults to false, while the boxed haveJoin defaults to null. A
     * caller unboxing haveJoin must check for null first.
     */
    private boolean haveTickets;

    private Boolean haveJoin;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getTransitTime() {
        return transitTime;
    }

    public void setTransitTime(String transitTime) {
        this.transitTime = transitTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getWrongNum() {
        return wrongNum;
    }

    public void setWrongNum(Integer wrongNum) {
        this.wrongNum = wrongNum;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
    }

    public Long getRevenue() {
        return revenue;
    }

    public void setRevenue(Long revenue) {
        this.revenue = revenue;
    }

    public Long getPromptTickets() {
        return promptTickets;
    }

    public void setPromptTickets(Long promptTickets) {
        this.promptTickets = promptTickets;
    }

    public Long getJoinTickets() {
        return joinTickets;
    }

    public void setJoinTickets(Long joinTickets) {
        this.joinTickets = joinTickets;
    }

    /**
     * Returns Boolean, so it can be null unlike isHaveTickets.
     */
    public Boolean getHaveJoin() {
        return haveJoin;
    }

    public void setHaveJoin(Boolean haveJoin) {
        this.haveJoin = haveJoin;
    }

    public Integer getBountyHallStatus() {
        return bountyHallStatus;
    }

    public void setBountyHallStatus(Integer bountyHallStatus) {
        this.bountyHallStatus = bountyHallStatus;
    }

    /**
     * Named with is because the field is a primitive boolean.
     */
    public boolean isHaveTickets() {
        return haveTickets;
    }

    public void setHaveTickets(boolean haveTickets) {
        this.haveTickets = haveTickets;
    }
}
