/*
 * Holds a user's sign-in state: whether they have signed in, and the count of consecutive months.
 */
package com.yang.detective.api.model;

public class UserSignModel {
    //是否签到
    private Boolean haveSign;

    //连续签到月数
    private Integer continueSignMonth;

    /**
     * Boxed, so it can return null; check before unboxing.
     */
    public Boolean getHaveSign() {
        return haveSign;
    }

    public void setHaveSign(Boolean haveSign) {
        this.haveSign = haveSign;
    }

    public Integer getContinueSignMonth() {
        return continueSignMonth;
    }

    public void setContinueSignMonth(Integer continueSignMonth) {
        this.continueSignMonth = continueSignMonth;
    }
}
