/*
 * Plays short UI sounds from one lazily created SoundPool that loads three raw clips when first
 * built. A sound preference read at construction decides whether play makes any sound, while
 * playWxRedPacket plays regardless.
 */
package com.yang.detective.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;

import com.yang.detective.R;

public class SoundPoolUtil {
    private SoundPool soundPool;
    private static SoundPoolUtil soundPoolUtil = null;
    private int buttonSoundId;
    private  int homeSoundId;
    private  int wx_red_packet;
    private int palaying;




    /**
     * The context is used only on the first call; later calls return the existing instance.
     */
    public static SoundPoolUtil getInstance(Context context){
        if (soundPoolUtil == null){
            soundPoolUtil = new SoundPoolUtil(context);
        }
        return soundPoolUtil;
    }

    private SoundPoolUtil(Context context){
        soundPool = new SoundPool.Builder()

                .build();
        buttonSoundId = soundPool.load(context, R.raw.but, 1);                  //button music
        homeSoundId = soundPool.load(context,R.raw.home,1);
        wx_red_packet = soundPool.load(context, R.raw.wx_red_packet, 1);

        SharedPreferences sharedPreferences = context.getSharedPreferences("music_config", Context.MODE_PRIVATE);
        // A value of 1 means sounds are on; setPalaying changes only this in-memory value, not the
        // stored preference.
        palaying = sharedPreferences.getInt("sound",1);
    }
//红包


    public void playWxRedPacket(){
        soundPool.play(wx_red_packet, 1.0f,1.0f, 0,0,1.0f);
    }

    /**
     * i selects the clip: 1 plays the button sound and 2 the home sound; any other value plays
     * nothing.
     */
    public void play(int i){
        if (1 == palaying &&  i == 1){
            soundPool.play(buttonSoundId, 1.0f, 1.0f,
                    0, 0, 1.0f);
        }
        if (1 == palaying &&  i == 2){
            soundPool.play(homeSoundId, 1.0f, 1.0f,
                    0, 0, 1.0f);
        }
    }

    public int getPalaying(){
        return palaying;
    }


    public void setPalaying(int palaying) {
        this.palaying = palaying;
    }

}
