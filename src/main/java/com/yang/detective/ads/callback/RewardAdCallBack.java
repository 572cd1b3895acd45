package com.yang.detective.ads.callback;

/**
 * Runs once a reward ad was watched to the end (reward verified, then the ad closed).
 */
public interface RewardAdCallBack {
    void invok();
}
