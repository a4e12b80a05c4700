/*
 * Stores each course day's done flag in Prefs under "tag_day_done_" plus the day's pid;
 * getInstance returns a new stateless store on every call.
 */
package com.pelteria.home.workout;

import android.content.Context;

/**
 * Which course days are done, by the day's pid.
 */
public class DayRecordStore {
    public static DayRecordStore getInstance(Context context) {
        return new DayRecordStore();
    }

    public void markRecorded(boolean done, String pid) {
        Prefs.getInstance().putBoolean("tag_day_done_" + pid, done);
    }

    public boolean isRecorded(String pid) {
        return Prefs.getInstance().getBoolean("tag_day_done_" + pid);
    }
}
