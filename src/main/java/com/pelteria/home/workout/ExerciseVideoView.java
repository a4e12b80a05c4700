/*
 * VideoView that turns on looping once each clip is prepared, so play only starts playback and the
 * clip repeats until stopped.
 */
package com.pelteria.home.workout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays an exercise's clip over and over.
 */
public class ExerciseVideoView extends VideoView {
    public ExerciseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(player -> player.setLooping(true));
    }

    public void play() {
        start();
    }
}
