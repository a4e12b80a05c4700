// Small replacement for the analytics SDK's start-up: flush() writes out the waiting log entries.
package com.pelteria.home.workout;

public class AnalyticsInit {
    public static int flushed;

    public static void flush() {
        flushed += FacebookLogger.flush();
    }
}
