/*
 * Video player view built on StandardGSYVideoPlayer. It swaps in its own layout and empties the
 * player's normal and playing-show UI states. Every constructor calls init, which makes a tap on
 * the video area toggle play and pause through the shared GSY video manager. The start button is
 * shown only while paused.
 */
package com.yang.detective.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yang.detective.R;

public class LittleVideoView extends StandardGSYVideoPlayer {

    public LittleVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init();
    }

    public LittleVideoView(Context context) {
        super(context);
        init();
    }

    public LittleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    protected void changeUiToNormal() {
        /**
         * do nothing
         */
    }

    @Override
    protected void changeUiToPlayingShow() {
        /**
         * do nothing
         */
    }

    /**
     * 在此监听控制器的事件
     */
    private void init(){
        this.mTextureViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager's current state picks the branch, so each tap does the opposite of
                // what is happening now and sets the start button to match.
                if (getGSYVideoManager().isPlaying()){
                    getGSYVideoManager().pause();
                    mStartButton.setVisibility(VISIBLE);
                }else {
                    getGSYVideoManager().start();
                    mStartButton.setVisibility(GONE);
                }
            }
        });
    }

}
