/*
 * Static helpers that start an activity from any context; navigate builds an explicit intent for
 * the target class.
 */
package com.pelteria.home.workout;

import android.content.Context;
import android.content.Intent;

public class ActivityNavigator {
    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void navigate(Context context, Class<?> target) {
        start(context, new Intent(context, target));
    }
}
