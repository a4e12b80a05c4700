/*
 * Runnable that asks NotifyFemActivity_yi to refresh the activity held by its NotifyRefresher,
 * reading that field only when run.
 */
package com.pelteria.home.workout;

import com.pelteria.home.activitys.NotifyFemActivity_yi;

public class NotifyRunnable implements Runnable {

    public final NotifyRefresher target;

    public NotifyRunnable(NotifyRefresher target) {
        this.target = target;
    }

    @Override
    public void run() {
        NotifyFemActivity_yi.triggerRefresh(target.activity);
    }
}
