/*
 * Reports three long amounts (addMoney, targetMoney and haveMoney) and a finshTask flag in one
 * response bean.
 */
package com.yang.detective.api.response;

public class LittleVideoCashMoneyResponse {
    /**
     * Primitive longs read 0 when unset, and no field is derived from another, so haveMoney
     * reaching targetMoney does not set finshTask by itself.
     */
    private long addMoney;
    private long targetMoney;
    private long haveMoney;
    private boolean finshTask;

    public long getAddMoney() {
        return addMoney;
    }

    public void setAddMoney(long addMoney) {
        this.addMoney = addMoney;
    }

    public long getTargetMoney() {
        return targetMoney;
    }

    public void setTargetMoney(long targetMoney) {
        this.targetMoney = targetMoney;
    }

    public long getHaveMoney() {
        return haveMoney;
    }

    public void setHaveMoney(long haveMoney) {
        this.haveMoney = haveMoney;
    }

    public boolean isFinshTask() {
        return finshTask;
    }

    public void setFinshTask(boolean finshTask) {
        this.finshTask = finshTask;
    }
}
