/*
 * A process-wide singleton over one looping MediaPlayer, which is created lazily from bg_music on
 * the first setState call.
 */
package com.pelteria.home.workout;

import android.media.MediaPlayer;

import com.gym.homeexercise.free.R;

/**
 * The workout's background music: state 2 plays it, 0 pauses it.
 */
public class MusicPlayer {
    public static MusicPlayer instance;
    public MediaPlayer player;
    public int state;

    public static synchronized MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    public void setState(int state) {
        this.state = state;
        if (player == null) {
            player = MediaPlayer.create(BaseApplication.getContext(), R.raw.bg_music);
            // MediaPlayer.create returns null when the clip cannot be prepared; the state is still
            // recorded, and the next call tries again.
            if (player == null) {
                return;
            }
            player.setLooping(true);
        }
        // Any state other than 2 pauses the player, and only while it is playing.
        if (state == 2) {
            player.start();
        } else if (player.isPlaying()) {
            player.pause();
        }
    }
}
