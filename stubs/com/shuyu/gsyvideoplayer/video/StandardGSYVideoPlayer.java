/*
 * Stand-in for GSYVideoPlayer's standard player (not served here): a FrameLayout that plays its
 * URL with Android's MediaPlayer on a SurfaceView in mTextureViewContainer, fitted keeping the
 * aspect, with a play button (mStartButton, shown while not playing). The subclass's getLayoutId()
 * layout, if any, is laid on top. Tells the callback
 * onPrepared when playback starts and onAutoComplete at the end unless looping.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final String TAG = "GSYVideoPlayer";
    protected ViewGroup mTextureViewContainer;
    protected View mStartButton;
    private final GSYVideoManager manager = new GSYVideoManager();
    private MediaPlayer player;
    private boolean prepared;
    private SurfaceView surface;
    private String url;
    private boolean looping;
    private GSYSampleCallBack callBack;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mTextureViewContainer = new FrameLayout(getContext());
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            inflate(getContext(), getLayoutId(), this);
        }
        ImageView start = new ImageView(getContext());
        start.setImageResource(android.R.drawable.ic_media_play);
        start.setVisibility(GONE);
        mStartButton = start;
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        changeUiToNormal();
    }

    /** The layout laid over the video; none by default. */
    public int getLayoutId() {
        return 0;
    }

    protected void changeUiToNormal() {
        mStartButton.setVisibility(VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        mStartButton.setVisibility(GONE);
    }

    public void setUp(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public GSYVideoManager getGSYVideoManager() {
        return manager;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        manager.pause();
    }

    public void onVideoResume(boolean seek) {
        manager.start();
    }

    public void startPlayLogic() {
        release();
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        surface = new SurfaceView(getContext());
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player == mp) mp.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player == mp) mp.setDisplay(null);
            }
        });
        mTextureViewContainer.addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        final String playing = url;
        mp.setLooping(looping);
        mp.setOnPreparedListener(m -> {
            prepared = true;
            fit(m.getVideoWidth(), m.getVideoHeight());
            m.start();
            changeUiToPlayingShow();
            if (callBack != null) callBack.onPrepared(playing);
        });
        mp.setOnCompletionListener(m -> {
            if (!looping) {
                changeUiToNormal();
                if (callBack != null) callBack.onAutoComplete(playing);
            }
        });
        mp.setOnErrorListener((m, what, extra) -> {
            Log.w(TAG, "error " + what + "/" + extra + " playing " + playing);
            changeUiToNormal();
            return true;
        });
        try {
            mp.setDataSource(playing);
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + playing, e);
            changeUiToNormal();
        }
    }

    private void fit(int videoW, int videoH) {
        int w = mTextureViewContainer.getWidth();
        int h = mTextureViewContainer.getHeight();
        if (surface == null || videoW <= 0 || videoH <= 0 || w <= 0 || h <= 0) {
            return;
        }
        if ((long) videoW * h > (long) videoH * w) {
            h = (int) ((long) w * videoH / videoW);
        } else {
            w = (int) ((long) h * videoW / videoH);
        }
        surface.setLayoutParams(new LayoutParams(w, h, Gravity.CENTER));
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        if (surface != null) {
            mTextureViewContainer.removeView(surface);
            surface = null;
        }
        changeUiToNormal();
    }

    /** Playback controls of the current video. */
    public class GSYVideoManager {
        public boolean isPlaying() {
            return prepared && player.isPlaying();
        }

        public void pause() {
            if (isPlaying()) player.pause();
        }

        public void start() {
            if (prepared && !player.isPlaying()) player.start();
        }

        public long getCurrentPosition() {
            return prepared ? player.getCurrentPosition() : 0;
        }

        public long getDuration() {
            return prepared ? player.getDuration() : 0;
        }
    }
}
