package com.pelteria.home.workout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the keep-alive broadcast: start() sends it at once, and KeepAliveTask repeats it.
 */
public class ReceiverHelper {
    public static Context context;
    public static Handler handler;

    public static void start(Context appContext) {
        context = appContext;
        handler = new Handler(Looper.getMainLooper());
        handler.post(new KeepAliveTask());
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }
}
