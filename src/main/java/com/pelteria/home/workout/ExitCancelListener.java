/*
 * Dialog button handler that tells the workout activity to resume; it reads neither the dialog nor
 * the button index, so any button it is set on resumes.
 */
package com.pelteria.home.workout;

import android.content.DialogInterface;

import com.pelteria.home.activitys.PlayingFemActivity_yi;

/**
 * Goes on with the workout.
 */
public class ExitCancelListener implements DialogInterface.OnClickListener {
    public final PlayingFemActivity_yi activity;

    public ExitCancelListener(PlayingFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.resumeWorkout();
    }
}
