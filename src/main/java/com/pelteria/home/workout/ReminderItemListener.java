/*
 * Asks for confirmation on a row tap; only the positive button deletes the reminder at that
 * position from ReminderStore and redraws the screen, while cancel just closes the dialog.
 */
package com.pelteria.home.workout;

import android.app.AlertDialog;
import android.view.View;

import com.gym.homeexercise.free.R;
import com.pelteria.home.activitys.NotifyFemActivity_yi;

/**
 * A tapped row asks whether to delete that reminder.
 */
public class ReminderItemListener extends NotifyRefresher implements ReminderAdapter.OnItemClickListener {
    public ReminderItemListener(NotifyFemActivity_yi activity) {
        super(activity);
    }

    @Override
    public void onItemClick(View v, final int position) {
        // The position is recorded on the activity before the dialog opens, so it is set whichever
        // answer follows.
        activity.selectedPosition = position;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.tip_delete_reminder)
                .setPositiveButton(R.string.tip_delete, (dialog, which) -> {
                    ReminderStore.getInstance(activity).delete(position);
                    refresh();
                })
                .setNegativeButton(R.string.tip_cancel, null)
                .show();
    }
}
