/*
 * Returns one boolean praise flag, which reads false when never set.
 */
package com.yang.detective.api.response;

public class BountyHallUpdatePraiseStatusResponse {
    private boolean praise;

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }
}
