/*
 * Stand-in for GSYVideoPlayer's sample callback (not served here): told when the video is prepared
 * (and starts) and when it plays to the end. Both do nothing by default.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }
}
