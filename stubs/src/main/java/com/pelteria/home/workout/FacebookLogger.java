// Small replacement for the analytics SDK's logger: entries wait in memory until AnalyticsInit flushes them.
package com.pelteria.home.workout;

import android.util.Log;

import com.facebook.LoggingBehavior;

import java.util.ArrayList;
import java.util.List;

public class FacebookLogger {
    public static final List<String> pending = new ArrayList<>();

    public static synchronized void log(LoggingBehavior behavior, String tag, String message) {
        pending.add(behavior + " " + tag + ": " + message);
    }

    /**
     * Writes the waiting entries to the log and returns how many there were.
     */
    public static synchronized int flush() {
        for (String entry : pending) {
            Log.d("FacebookLogger", entry);
        }
        int count = pending.size();
        pending.clear();
        return count;
    }
}
