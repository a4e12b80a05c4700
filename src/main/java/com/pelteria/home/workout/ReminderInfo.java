package com.pelteria.home.workout;

/**
 * A stored reminder (the store's name for a ReminderItem).
 */
public class ReminderInfo extends ReminderItem {
    public ReminderInfo(int hour, int minute, boolean on) {
        this.hour = hour;
        this.minute = minute;
        this.selected = on;
    }
}
