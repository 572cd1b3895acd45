/*
 * Carries a single verification flag; as a primitive boolean it reads false until it is set.
 */
package com.yang.detective.api.response;

public class SendCodeResponse {

    private boolean verification; // 是否验证通过

    public boolean isVerification() {
        return verification;
    }

    public void setVerification(boolean verification) {
        this.verification = verification;
    }
}
