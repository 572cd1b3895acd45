/*
 * Stand-in for GSYVideoPlayer's display settings (not served here). The player stand-in always
 * fits the video inside the view keeping its aspect (show type 0, the default).
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static void setShowType(int type) {
    }
}
