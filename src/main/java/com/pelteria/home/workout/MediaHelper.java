package com.pelteria.home.workout;

import android.media.MediaPlayer;

public class MediaHelper {
    /**
     * Told when a clip is ready to play.
     */
    public interface ProgressCallback {
        void onPrepared(MediaPlayer mediaPlayer);
    }
}
