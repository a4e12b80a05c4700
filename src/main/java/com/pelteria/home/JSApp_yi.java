/*
 * Sets up the process on start: the base application setup runs first, then a lifecycle logger is
 * registered for every activity, and ReceiverHelper is started with this application.
 */
package com.pelteria.home;

import com.pelteria.home.workout.ActivityLifecycleLogger;
import com.pelteria.home.workout.BaseApplication;
import com.pelteria.home.workout.ReceiverHelper;

/**
 * The application: logs each activity's lifecycle and starts the keep-alive broadcast.
 */
public class JSApp_yi extends BaseApplication {
    /**
     * Static, so one value is shared by the whole process and starts as false in each new process.
     */
    public static boolean fromAd;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
        ReceiverHelper.start(this);
    }

    public static void setFromAd(boolean fromAd) {
        JSApp_yi.fromAd = fromAd;
    }
}
