package com.pelteria.home.workout;

/**
 * An action countdown tick: the seconds left and the bottom bar's progress.
 */
public class CountdownRunnable implements Runnable {
    public final ExerciseFragment fragment;
    public final int pass;

    public CountdownRunnable(ExerciseFragment fragment, int pass) {
        this.fragment = fragment;
        this.pass = pass;
    }

    @Override
    public void run() {
        fragment.actionTimeView.setText(pass + "''");
        fragment.bottomProgressBar.setProgress(fragment.duration - pass);
    }
}
