/*
 * Ends the workout screen by finishing the activity when the dialog button it is attached to is
 * tapped.
 */
package com.pelteria.home.workout;

import android.content.DialogInterface;

import com.pelteria.home.activitys.PlayingFemActivity_yi;

/**
 * Leaves the workout.
 */
public class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final PlayingFemActivity_yi activity;

    public ExitConfirmListener(PlayingFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored, so any button given this listener closes the
        // screen.
        activity.finish();
    }
}
