package com.pelteria.home.workout;

/**
 * Shows a ready countdown step.
 */
public class ReadyTextRunnable implements Runnable {
    public final ExerciseFragment fragment;
    public final String text;

    public ReadyTextRunnable(ExerciseFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        fragment.readyTextView.setText(text);
    }
}
