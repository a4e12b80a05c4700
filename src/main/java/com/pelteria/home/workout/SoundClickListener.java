package com.pelteria.home.workout;

import android.view.View;

/**
 * Switches the workout's sound (tag_sound_off: true plays sounds, as the workout reads it).
 */
public class SoundClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SoundClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean sound = !Prefs.getInstance().getBoolean("tag_sound_off", true);
        Prefs.getInstance().putBoolean("tag_sound_off", sound);
        v.setSelected(sound);
    }
}
