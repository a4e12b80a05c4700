package com.pelteria.home.workout;

import java.util.Locale;

/**
 * A reminder as the list shows it: its time and whether it is on.
 */
public class ReminderItem {
    public int hour;
    public int minute;
    public boolean selected;

    /**
     * 12-hour time with AM or PM, e.g. "07:30AM".
     */
    public String getTime() {
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.US, "%02d:%02d%s", h, minute, hour < 12 ? "AM" : "PM");
    }

    public boolean isSelected() {
        return selected;
    }
}
