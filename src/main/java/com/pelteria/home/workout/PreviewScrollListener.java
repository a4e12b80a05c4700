package com.pelteria.home.workout;

import android.support.v7.widget.RecyclerView;

import com.pelteria.home.activitys.PlayListFemActivity_yi;

/**
 * Fades the top bar's background in as the list scrolls: opaque after twice the bar's height.
 */
public class PreviewScrollListener extends RecyclerView.OnScrollListener {
    public final PlayListFemActivity_yi activity;

    public PreviewScrollListener(PlayListFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int range = Math.max(1, activity.topBar.getHeight() * 2);
        int alpha = Math.min(255, recyclerView.computeVerticalScrollOffset() * 255 / range);
        activity.topBar.getBackground().mutate().setAlpha(alpha);
    }
}
