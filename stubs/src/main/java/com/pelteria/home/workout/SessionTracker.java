// Small replacement for the analytics SDK's session tracker: the started count, the resumed activity and the session's start.
package com.pelteria.home.workout;

import android.app.Activity;
import android.os.SystemClock;

public class SessionTracker {
    public static final String TAG = "SessionTracker";
    public static int startedCount;
    public static String currentActivity;
    public static long sessionStartMillis;

    public static String getTag() {
        return TAG;
    }

    public static void onActivityCreated(Activity activity) {
        if (sessionStartMillis == 0) {
            sessionStartMillis = SystemClock.elapsedRealtime();
        }
    }

    public static void onActivityResumed(Activity activity) {
        currentActivity = activity.getClass().getName();
    }

    public static void onActivityStopped(Activity activity) {
        if (activity.getClass().getName().equals(currentActivity)) {
            currentActivity = null;
        }
    }

    /**
     * The first started activity starts a session, after the background too.
     */
    public static void incrementStartedCount() {
        startedCount++;
        if (sessionStartMillis == 0) {
            sessionStartMillis = SystemClock.elapsedRealtime();
        }
    }

    /**
     * With no activity started the session ends.
     */
    public static void decrementStartedCount() {
        startedCount--;
        if (startedCount == 0) {
            sessionStartMillis = 0;
        }
    }
}
