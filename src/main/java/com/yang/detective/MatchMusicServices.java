/*
 * Started service that loops the raw match track, driven by the "type" extra of each start
 * command: 1 starts or resumes, 2 pauses, 3 stops. isStop records whether the player must be
 * rebuilt, because a stopped MediaPlayer has to be prepared again before it can start.
 */
package com.yang.detective;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class MatchMusicServices extends Service {
    private MediaPlayer mediaPlayer;
    /**
     * Starts true, so the first type 1 builds the player from the resource.
     */
    private boolean isStop = true;

    @Override
    public void onCreate() {
        super.onCreate();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Intent intent = new Intent();
                    intent.setAction("com.yang.detective");
                    MatchMusicServices.this.sendBroadcast(intent);
                }
            });
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra reads as -1 and falls to the default case, which does nothing.
        int type = intent.getIntExtra("type", -1);
        switch (type) {
            case 1:
                if (isStop) {
                    // The old instance is released before MediaPlayer.create returns a new one
                    // that is already prepared.
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, R.raw.match);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    isStop = false;
                } else {
                    // 暂停后重新开始播放
                    if (!isStop && !mediaPlayer.isPlaying()) {
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    }
                }
                break;
            case 2:
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                break;
            case 3:
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    isStop = true;
                }
            default:
                break;
        }
        // Not sticky: if the system kills the service, it does not restart on its own.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
