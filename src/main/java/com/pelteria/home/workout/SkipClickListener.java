package com.pelteria.home.workout;

import android.view.View;

/**
 * Skips the ready countdown: its next tick hands over to the action.
 */
public class SkipClickListener implements View.OnClickListener {
    public final ExerciseFragment fragment;

    public SkipClickListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.readyCount = 0;
    }
}
