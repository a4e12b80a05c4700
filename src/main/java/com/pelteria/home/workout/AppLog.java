/*
 * Writes warnings to the Android log under the tag AppLog.
 */
package com.pelteria.home.workout;

import android.util.Log;

public class AppLog {
    public static void warn(String message) {
        Log.w("AppLog", message);
    }
}
