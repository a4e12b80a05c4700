/*
 * Counts a duration down in ticks of STEP ms posted to a main-looper Handler, and draws the time
 * left as a ring arc with the whole seconds left in its centre. setTotalValue sets the length and
 * start resets the count and schedules the first tick. Each tick shortens left, redraws, and
 * either posts itself again or, once left reaches zero, calls onFinished on every registered
 * listener. left and totalValue are shared by the tick runnable and onDraw.
 */
package com.sup.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring that counts a time down (the rest between actions) and shows the seconds left; at the
 * end it tells its listeners.
 */
public class CircleProgressBar extends View {
    public static final long STEP = 100;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<OnProgressListener> listeners = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public long totalValue;
    public long left;
    public final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Math.max clamps at zero so a length that is not a multiple of STEP still ends
            // exactly at 0: 250 ms goes 150, 50, then 0 instead of -50.
            left = Math.max(0, left - STEP);
            invalidate();
            if (left > 0) {
                handler.postDelayed(this, STEP);
            } else {
                // Listeners fire once per countdown, on the tick that reaches zero, because that
                // branch posts nothing further.
                for (OnProgressListener listener : listeners) {
                    listener.onFinished();
                }
            }
        }
    };

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalValue(long millis) {
        totalValue = millis;
        left = millis;
    }

    public void addProgressListener(OnProgressListener listener) {
        listeners.add(listener);
    }

    public void start() {
        left = totalValue;
        // Dropping any pending tick first keeps a second start from running two tick chains at
        // once, which would count down twice as fast.
        handler.removeCallbacks(step);
        handler.postDelayed(step, STEP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the smaller side less a 10 px margin on each side, so a 200×300 view gets
        // a 180 px ring from (10,10) to (190,190).
        float size = Math.min(getWidth(), getHeight()) - 20;
        RectF ring = new RectF(10, 10, 10 + size, 10 + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16);
        paint.setColor(0xFFE0E0E0);
        canvas.drawOval(ring, paint);
        paint.setColor(0xFF20D391);
        // The sweep starts at the top (-90°) and shrinks with the time left: 1500 of 3000 ms gives
        // 180°. A zero total draws no arc instead of dividing by zero.
        canvas.drawArc(ring, -90, totalValue == 0 ? 0 : 360f * left / totalValue, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF222222);
        paint.setTextSize(size / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        // Adding 999 before the integer division rounds up, so 1001 ms shows 2 and 0 ms shows 0.
        // The size / 9 shift lowers the baseline by a third of the text size.
        canvas.drawText(String.valueOf((left + 999) / 1000), 10 + size / 2, 10 + size / 2 + size / 9, paint);
    }

    public interface OnProgressListener {
        void onFinished();
    }
}
