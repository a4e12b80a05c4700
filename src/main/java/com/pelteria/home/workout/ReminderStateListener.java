package com.pelteria.home.workout;

import com.pelteria.home.activitys.NotifyFemActivity_yi;

/**
 * A row's switch: turns that reminder on or off.
 */
public class ReminderStateListener extends NotifyRefresher {
    public ReminderStateListener(NotifyFemActivity_yi activity) {
        super(activity);
    }

    public void onStateChanged(int position, boolean on) {
        ReminderStore.getInstance(activity).setEnabled(position, on);
        refresh();
    }
}
