/*
 * Writes each analytics event as one info line in the Android log, joining type, content id and
 * label with spaces.
 */
package com.pelteria.home.workout;

import android.content.Context;
import android.util.Log;

/**
 * Analytics events, written to the log.
 */
public class EventLogger {
    public static final String TAG = "EventLogger";

    public static void log(Context context, String eventType, String contentId, String label) {
        Log.i(TAG, eventType + " " + contentId + " " + label);
    }
}
