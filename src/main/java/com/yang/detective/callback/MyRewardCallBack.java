/*
 * Callback receiving a reward value as a boxed Long.
 */
package com.yang.detective.callback;

public interface MyRewardCallBack {
    void invok(Long reward);
}
