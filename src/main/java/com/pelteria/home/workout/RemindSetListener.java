package com.pelteria.home.workout;

import com.pelteria.home.activitys.FinishFemActivity_yi;

/**
 * The chosen time becomes a stored reminder, and the prompt is not shown again.
 */
public class RemindSetListener implements RemindDialog.Listener {
    public final FinishFemActivity_yi activity;

    public RemindSetListener(FinishFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        ReminderStore.getInstance(activity).add(hour, minute);
        Prefs.getInstance().putBoolean("tag_open_set_remind", true);
    }
}
