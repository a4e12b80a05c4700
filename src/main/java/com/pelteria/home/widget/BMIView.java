/*
 * Draws a horizontal BMI scale. The lower half holds five coloured bands between consecutive
 * EDGES. A dark bar, 6 pixels wide and the full height of the view, marks the value given to
 * setBMIValue, which also triggers the redraw.
 */
package com.pelteria.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The BMI gauge: the five bands from 15 to 40 in their colours, and a marker at the value.
 */
public class BMIView extends View {
    public static final float[] EDGES = {15f, 18.5f, 24f, 27f, 32f, 40f};
    /**
     * COLORS[i] fills the band from EDGES[i] to EDGES[i+1], so COLORS must stay one entry shorter
     * than EDGES.
     */
    public static final int[] COLORS = {0xff20d3d1, 0xff20d391, 0xffffcc00, 0xffff9000, 0xffff001e};
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float value;

    public BMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBMIValue(float value) {
        this.value = value;
        invalidate();
    }

    public final float xOf(float bmi) {
        // Values outside 15 to 40 are pinned to the nearer end. Example: bmi 27.5 on a 500px view
        // gives (27.5-15)/25*500 = 250.
        float clamped = Math.max(EDGES[0], Math.min(EDGES[EDGES.length - 1], bmi));
        return (clamped - EDGES[0]) / (EDGES[EDGES.length - 1] - EDGES[0]) * getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() / 2f;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(xOf(EDGES[i]), top, xOf(EDGES[i + 1]), getHeight(), paint);
        }
        paint.setColor(0xff222222);
        float x = xOf(value);
        canvas.drawRect(x - 3, 0, x + 3, getHeight(), paint);
    }
}
