/*
 * Counts whole seconds on the main thread. start shows the current value and schedules tick, which
 * runs every second and adds one only while not paused. stop removes the pending tick.
 */
package com.pelteria.home.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * The workout's running time, "mm:ss", counting each second that it is not paused.
 */
public class TimerText extends TextView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int elapsed;
    public boolean paused;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!paused) {
                elapsed++;
                show();
            }
            // tick is rescheduled even while paused, so pausing only freezes the count; the loop
            // ends only through stop.
            handler.postDelayed(this, 1000);
        }
    };

    public TimerText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call queues another tick loop, so call start once per stop.
     */
    public void start() {
        show();
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void setPuase(boolean paused) {
        this.paused = paused;
    }

    /**
     * Example: 125 seconds gives 2 minutes and 5 seconds, shown as 02:05.
     */
    public int getMinutes() {
        return elapsed / 60;
    }

    public int getSeconds() {
        return elapsed % 60;
    }

    public void show() {
        setText(String.format(Locale.US, "%02d:%02d", getMinutes(), getSeconds()));
    }
}
