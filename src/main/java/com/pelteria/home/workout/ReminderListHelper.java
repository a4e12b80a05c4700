/*
 * Gives every reminder row 8 dp of space on its left, top and right and none below, so rows are
 * spaced by the top gap alone.
 */
package com.pelteria.home.workout;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the reminder rows apart.
 */
public class ReminderListHelper extends RecyclerView.ItemDecoration {
    public final int space;

    public ReminderListHelper(Context context) {
        // Converted once here; at density 2, 8 dp is 16 px.
        space = ScreenUtils.toPx(context, 8);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, 0);
    }
}
