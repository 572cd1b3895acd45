/*
 * Stand-in for Umeng push at the version the code calls (not served here): the outcome of push
 * registration.
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
