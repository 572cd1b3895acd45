/*
 * Reports one boolean, haveAttention, which reads false when the setter is never called.
 */
package com.yang.detective.api.response;

public class AttentionUserResponse {
    private boolean haveAttention;

    public boolean isHaveAttention() {
        return haveAttention;
    }

    public void setHaveAttention(boolean haveAttention) {
        this.haveAttention = haveAttention;
    }
}
