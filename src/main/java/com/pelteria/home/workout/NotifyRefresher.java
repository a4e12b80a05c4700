package com.pelteria.home.workout;

import com.pelteria.home.activitys.NotifyFemActivity_yi;

/**
 * Base of the reminder screen's listeners: after a change, refresh() posts the list's refresh.
 */
public class NotifyRefresher {
    public final NotifyFemActivity_yi activity;

    public NotifyRefresher(NotifyFemActivity_yi activity) {
        this.activity = activity;
    }

    public void refresh() {
        activity.runOnUiThread(new NotifyRunnable(this));
    }
}
