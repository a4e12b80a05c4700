package com.pelteria.home.workout;

import android.content.Intent;

import com.pelteria.home.activitys.PlayDetailFemActivity_yi;
import com.pelteria.home.activitys.PlayListFemActivity_yi;

/**
 * An exercise row opens its detail; the warm-up row (position 0) opens nothing.
 */
public class PreviewAdapterListener implements ExercisePreviewAdapter.Listener {
    public final PlayListFemActivity_yi activity;

    public PreviewAdapterListener(PlayListFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, SevenFourInfo.WorkoutAction action) {
        if (position > 0) {
            activity.selectedPosition = position;
            activity.startActivity(new Intent(activity, PlayDetailFemActivity_yi.class).putExtra("actionInfo", action));
        }
    }
}
