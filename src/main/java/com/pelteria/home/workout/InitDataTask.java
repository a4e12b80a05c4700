package com.pelteria.home.workout;

import android.view.View;

/**
 * The action's first state: the ready text, no pause or rest layout, the overall progress.
 */
public class InitDataTask implements Runnable {
    public final ExerciseFragment fragment;

    public InitDataTask(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.readyTextView.setVisibility(View.VISIBLE);
        fragment.pauseLayout.setVisibility(View.GONE);
        fragment.resetLayout.setVisibility(View.GONE);
        fragment.totalProgressBar.setTotal(fragment.totalCount);
        fragment.totalProgressBar.setProgress(fragment.currentIndex + 1);
    }
}
