/*
 * Started service that plays a raw audio track on a loop, controlled by the integer "type" extra
 * of each start Intent: 1 starts or resumes, 2 pauses and 3 stops. isStop records whether the
 * player has to be rebuilt before playing. No binding is offered.
 */
package com.yang.detective;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class PlayingMusicServices extends Service {
    private MediaPlayer mediaPlayer;
    /**
     * True until playback first starts and again after a stop. Case 1 then rebuilds the player,
     * because a stopped MediaPlayer cannot be restarted without being prepared again.
     */
    private boolean isStop=true;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player made here is empty and only carries the completion listener; case 1 releases
        // it and replaces it with one that is loaded from the resource.
        if(null==mediaPlayer){
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
               public void onCompletion(MediaPlayer mp) {
                    Intent intent = new Intent();
                    intent.setAction("com.yang.detective");
                   sendBroadcast(intent);

               }
           });
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra gives -1, which matches no case, so the command does nothing.
        int type = intent.getIntExtra("type", -1);
        switch (type){
            case 1:
                if(isStop){
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this,R.raw.day_answer);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                    isStop = false;
                }else if(!isStop&& !mediaPlayer.isPlaying()){
                    if(null != mediaPlayer){
                        mediaPlayer.start();
                    }

                }
                break;
            case 2:
                if(mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                }
                break;
            case 3:
                if(null != mediaPlayer){
                    mediaPlayer.stop();
                    isStop = true;
                }
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // music resumes only on the next start command.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if(null != mediaPlayer){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


}
