package com.pelteria.home.workout;

import com.pelteria.home.widget.GoalViewOrLatestProgressView;

/**
 * Saving the goal view turns the goal on and shows the latest course's progress.
 */
public class ProgressSaveListener implements GoalViewOrLatestProgressView.OnSaveListener {
    public final TrainFragment fragment;

    public ProgressSaveListener(TrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSave() {
        Prefs.getInstance().putBoolean("tag_set_a_goal", true);
        fragment.refreshGoalProgress();
    }
}
