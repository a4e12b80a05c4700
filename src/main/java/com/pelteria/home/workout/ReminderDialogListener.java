/*
 * Stores each picked time as a new reminder that starts switched on, then redraws the reminders
 * screen through the inherited refresh.
 */
package com.pelteria.home.workout;

import com.pelteria.home.activitys.NotifyFemActivity_yi;

/**
 * A picked time becomes a new reminder.
 */
public class ReminderDialogListener extends NotifyRefresher implements ReminderDialog.Listener {
    public ReminderDialogListener(NotifyFemActivity_yi activity) {
        super(activity);
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        ReminderStore.getInstance(activity).add(hour, minute);
        refresh();
    }
}
