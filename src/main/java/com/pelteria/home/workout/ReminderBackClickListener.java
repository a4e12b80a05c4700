package com.pelteria.home.workout;

import android.app.Activity;

/**
 * The reminders screen's back button.
 */
public class ReminderBackClickListener extends BackClickListener {
    public ReminderBackClickListener(Activity activity) {
        super(activity);
    }
}
