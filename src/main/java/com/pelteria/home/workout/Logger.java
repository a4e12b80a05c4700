package com.pelteria.home.workout;

/**
 * The app's debug log, written through DebugLog.
 */
public class Logger {
    public static void log(String tag, String msg) {
        DebugLog.logDebug(tag, msg);
    }
}
