/*
 * Each tap builds and shows a new ReminderDialog on the activity and hands it the activity's
 * reminderListener as it is at tap time.
 */
package com.pelteria.home.workout;

import android.view.View;

import com.pelteria.home.activitys.NotifyFemActivity_yi;

/**
 * Opens the time picker for a new reminder.
 */
public class AddReminderClickListener implements View.OnClickListener {
    public final NotifyFemActivity_yi activity;

    public AddReminderClickListener(NotifyFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ReminderDialog(activity, activity.reminderListener).show();
    }
}
