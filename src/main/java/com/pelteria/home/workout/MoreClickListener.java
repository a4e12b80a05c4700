/*
 * On a click, opens a popup menu at the finish screen's pop point with share (id 1) and feedback
 * (id 2), and forwards the choice to the activity's matching listener.
 */
package com.pelteria.home.workout;

import android.view.View;
import android.widget.PopupMenu;

import com.gym.homeexercise.free.R;
import com.pelteria.home.activitys.FinishFemActivity_yi;

/**
 * A small menu at the pop point: share or feedback.
 */
public class MoreClickListener implements View.OnClickListener {
    public final FinishFemActivity_yi activity;

    public MoreClickListener(FinishFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final View anchor = FinishFemActivity_yi.getPopPoint(activity);
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.getMenu().add(0, 1, 0, R.string.tip_share);
        menu.getMenu().add(0, 2, 1, R.string.tip_feedback);
        menu.setOnMenuItemClickListener(item -> {
            (item.getItemId() == 1 ? activity.shareClickListener : activity.feedbackClickListener).onClick(anchor);
            return true;
        });
        menu.show();
    }
}
