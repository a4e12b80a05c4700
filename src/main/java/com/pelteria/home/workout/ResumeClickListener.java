package com.pelteria.home.workout;

import android.view.View;

/**
 * Hides the pause layout and goes on with the workout.
 */
public class ResumeClickListener implements View.OnClickListener {
    public final ExerciseFragment fragment;

    public ResumeClickListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hidePauseLayout();
        fragment.activity.resumeWorkout();
    }
}
