/*
 * When the rest countdown's progress bar finishes, asks the activity to show the exercise after
 * the fragment's current one.
 */
package com.pelteria.home.workout;

import com.sup.base.view.CircleProgressBar;

/**
 * The rest is over: the next action follows.
 */
public class RestProgressListener implements CircleProgressBar.OnProgressListener {
    public final ExerciseFragment fragment;

    public RestProgressListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinished() {
        fragment.activity.showExercise(fragment.currentIndex + 1);
    }
}
