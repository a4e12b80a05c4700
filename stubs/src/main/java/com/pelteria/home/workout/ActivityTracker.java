// Small replacement for the analytics SDK's activity tracker: counts tracked lifecycle events and keeps the time of the last.
package com.pelteria.home.workout;

import android.os.SystemClock;

public class ActivityTracker {
    public static int tracked;
    public static long lastMillis;

    public static void track() {
        tracked++;
        lastMillis = SystemClock.elapsedRealtime();
    }
}
