/*
 * Converts sp to pixels with the font-scaled density, rounding to nearest.
 */
package com.pelteria.home.workout;

import android.content.Context;

public class DisplayUtils {
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
