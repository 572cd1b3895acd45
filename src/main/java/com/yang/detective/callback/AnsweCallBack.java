/*
 * Callback receiving an answer count and an answer video URL.
 */
package com.yang.detective.callback;

public interface AnsweCallBack {
    void invok(Integer answerCount,String answerVideoUrl);
}
