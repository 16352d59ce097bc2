/*
 * Plays the raw bgm resource as looping background music through one shared static MediaPlayer,
 * created on the first play and afterwards only paused and restarted, while isPlaying records the
 * state that click toggles.
 */
package com.kt.stardrama.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.kt.stardrama.R;

public class MusicServer {
    private static MediaPlayer mp;
    public static Boolean isPlaying = false;
    public static void play(Context context){
        stop(context);
        if(mp == null){
            mp = MediaPlayer.create(context, R.raw.bgm);
            mp.setLooping(true);
        }
        mp.start();
        isPlaying = true;
    }

    public static void stop(Context context){
        if(mp != null){
            mp.pause();
        }
        isPlaying = false;
    }
    public static Boolean click(Context context){
        if(isPlaying){
            stop(context);
            return false;
        }else{
            play(context);
            return true;
        }
    }
}
