/*
 * On tap, stores the number of workout days chosen on the plan screen under
 * tag_total_plans_workouts, then closes that screen.
 */
package com.pelteria.home.workout;

import android.view.View;

import com.pelteria.home.activitys.SetPlanFemActivity_yi;

/**
 * Stores the chosen workout days and closes the screen.
 */
public class SaveClickListener implements View.OnClickListener {
    public final SetPlanFemActivity_yi activity;

    public SaveClickListener(SetPlanFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Written before finish() so the value is stored before the screen goes away.
        Prefs.getInstance().putInt("tag_total_plans_workouts", SetPlanFemActivity_yi.getDays(activity));
        activity.finish();
    }
}
