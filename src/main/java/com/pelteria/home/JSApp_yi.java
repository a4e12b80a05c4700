package com.pelteria.home;

import com.pelteria.home.workout.BaseApplication;

/**
 * The application.
 */
public class JSApp_yi extends BaseApplication {
    public static boolean fromAd;

    public static void setFromAd(boolean fromAd) {
        JSApp_yi.fromAd = fromAd;
    }
}
