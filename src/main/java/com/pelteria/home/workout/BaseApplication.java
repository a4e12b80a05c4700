/*
 * Holds the running Application in a static field set in onCreate, so code without a Context can
 * reach one; both getters return null until then.
 */
package com.pelteria.home.workout;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
