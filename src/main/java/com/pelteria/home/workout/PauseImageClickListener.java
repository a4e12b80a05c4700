package com.pelteria.home.workout;

import android.view.View;

/**
 * The pause button: pauses the workout and shows the pause layout.
 */
public class PauseImageClickListener implements View.OnClickListener {
    public final ExerciseFragment fragment;

    public PauseImageClickListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bottomProgressListener.onCenterClick();
    }
}
