/*
 * dpToPx multiplies by the system display density, then adds 0.5 before truncating, rounding
 * positive values to nearest.
 */
package com.pelteria.home.workout;

import android.content.res.Resources;

public class Dimens {
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
