/*
 * Callback receiving an error code string, such as ErrorCode.ERROR.value from ResponseUtil.
 */
package com.yang.detective.callback;

public interface ResponseCallErrorBack {
    void invok(String code);
}
