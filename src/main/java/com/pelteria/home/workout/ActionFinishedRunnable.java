package com.pelteria.home.workout;

import android.view.View;

/**
 * The action is over. With another action to follow (1) the rest starts, with the rest time from
 * the settings; after the last one (0) the workout ends.
 */
public class ActionFinishedRunnable implements Runnable {
    public final ExerciseFragment fragment;
    public final int nextAction;

    public ActionFinishedRunnable(ExerciseFragment fragment, int nextAction) {
        this.fragment = fragment;
        this.nextAction = nextAction;
    }

    @Override
    public void run() {
        if (nextAction == 1) {
            fragment.resetLayout.setVisibility(View.VISIBLE);
            fragment.circleProgressBar.setTotalValue(Prefs.getInstance().getInt("tag_rest_time", 20) * 1000L);
            fragment.circleProgressBar.start();
        } else {
            fragment.activity.showExercise(fragment.currentIndex + 1);
        }
    }
}
