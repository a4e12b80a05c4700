package com.pelteria.home.workout;

import android.view.View;

/**
 * The ready countdown is over: its text and skip button go, the action's time shows.
 */
public class ReadyFinishedRunnable implements Runnable {
    public final ExerciseFragment fragment;

    public ReadyFinishedRunnable(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.ready = true;
        fragment.readyTextView.setVisibility(View.GONE);
        fragment.skipTextView.setVisibility(View.GONE);
        fragment.actionTimeView.setVisibility(View.VISIBLE);
    }
}
