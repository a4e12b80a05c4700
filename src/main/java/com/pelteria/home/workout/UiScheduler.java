package com.pelteria.home.workout;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class UiScheduler {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static Worker worker() {
        return new Worker();
    }

    /**
     * Hands each runnable to the main thread.
     */
    public static class Worker {
        public void execute(Runnable runnable) {
            post(runnable);
        }
    }
}
