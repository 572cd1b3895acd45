/*
 * Holds one primitive long, millisInFuture, which reads 0 when never set.
 */
package com.yang.detective.api.response;

public class LittleVideoWatchRecordResponse {
    private long millisInFuture;

    public long getMillisInFuture() {
        return millisInFuture;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }
}
