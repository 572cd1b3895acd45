/*
 * Sign-in status for a user: the sign-in day count, whether today is signed, experience, a medal
 * end time and a red packet count.
 */
package com.yang.detective.api.response;

public class UserSignInResponse {

    private Integer signInDay;
    /**
     * todaySign is a boxed Boolean, so null is possible as well as true and false.
     */
    private Boolean todaySign;
    private Long experiences;
    /**
     * medalEndTime is kept as a String in whatever format the setter was given; nothing here
     * parses or checks it.
     */
    private String medalEndTime;
    private Long redPacketNum;

    public Integer getSignInDay() {
        return signInDay;
    }

    public void setSignInDay(Integer signInDay) {
        this.signInDay = signInDay;
    }

    public Boolean getTodaySign() {
        return todaySign;
    }

    public void setTodaySign(Boolean todaySign) {
        this.todaySign = todaySign;
    }

    public Long getExperiences() {
        return experiences;
    }

    public void setExperiences(Long experiences) {
        this.experiences = experiences;
    }

    public String getMedalEndTime() {
        return medalEndTime;
    }

    public void setMedalEndTime(String medalEndTime) {
        this.medalEndTime = medalEndTime;
    }

    public Long getRedPacketNum() {
        return redPacketNum;
    }

    public void setRedPacketNum(Long redPacketNum) {
        this.redPacketNum = redPacketNum;
    }
}
