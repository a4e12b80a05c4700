/*
 * Routes the bottom bar's three buttons to the workout activity through the fragment: left and
 * right step the current index by one, center pauses and shows the pause overlay.
 */
package com.pelteria.home.workout;

import com.pelteria.home.widget.BottomProgressBar;

/**
 * The bottom bar: previous action, next action, pause.
 */
public class BottomButtonListener implements BottomProgressBar.OnButtonClickListener {
    public final ExerciseFragment fragment;

    public BottomButtonListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {
        // showExercise receives the index as is, so it sees -1 on the first action.
        fragment.activity.showExercise(fragment.currentIndex - 1);
    }

    @Override
    public void onRightClick() {
        fragment.activity.showExercise(fragment.currentIndex + 1);
    }

    @Override
    public void onCenterClick() {
        fragment.activity.pauseWorkout();
        fragment.showPauseLayout();
    }
}
