/*
 * Wraps the platform time picker so the caller hears only the picked hour and minute through
 * Listener, opening at the device's current time.
 */
package com.pelteria.home.workout;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Picks a reminder's time, starting at the current time.
 */
public class ReminderDialog extends TimePickerDialog {

    public ReminderDialog(Context context, Listener listener) {
        // false gives a 12-hour picker, but the hour still arrives as 0 to 23.
        super(context, (view, hour, minute) -> listener.onTimeSet(hour, minute),
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), false);
    }

    public interface Listener {
        void onTimeSet(int hour, int minute);
    }
}
