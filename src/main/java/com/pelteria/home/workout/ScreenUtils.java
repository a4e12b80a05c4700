/*
 * Converts density-independent pixels to whole screen pixels.
 */
package com.pelteria.home.workout;

import android.content.Context;

public class ScreenUtils {
    /**
     * dp to pixels.
     */
    public static int toPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
