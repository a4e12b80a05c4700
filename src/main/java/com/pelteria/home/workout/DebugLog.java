/*
 * Writes error and debug messages to Logcat only while a flag file exists on external storage.
 */
package com.pelteria.home.workout;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class DebugLog {
    public static final String flagFilePath = Environment.getExternalStorageDirectory() +
            File.separator + ".flash" +
            File.separator + ".flash";

    /**
     * Checked on every call, so creating or deleting the file turns logging on or off without a
     * restart.
     */
    public static boolean isLoggingEnabled() {
        return new File(flagFilePath).exists();
    }

    public static void logError(String tag, String msg) {
        if (!isLoggingEnabled()) return;
        Log.e(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        if (!isLoggingEnabled()) return;
        Log.d(tag, msg);
    }
}
