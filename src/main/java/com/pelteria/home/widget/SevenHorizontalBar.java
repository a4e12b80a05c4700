package com.pelteria.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelteria.home.workout.ProgressLoader;
import com.pelteria.home.workout.WeekDay;

import java.util.List;

/**
 * This week's seven days, Monday first, a filled cell for each day with a workout.
 */
public class SevenHorizontalBar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<WeekDay> week;

    public SevenHorizontalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The week is read once the screen is shown, after the finished workout is stored.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        week = new ProgressLoader(getContext()).loadWeek();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        for (int i = 0; i < week.size(); i++) {
            paint.setColor(week.get(i).isFinished() ? 0xff20d391 : 0xffe0e0e0);
            canvas.drawRect(i * cell + 4, 0, (i + 1) * cell - 4, getHeight(), paint);
        }
    }
}
