/*
 * Click handler that builds a PlanPicker from the activity's current day count and its
 * daysListener, passes it to setPlanPicker, and calls show on what that returns.
 */
package com.pelteria.home.workout;

import android.view.View;

import com.pelteria.home.activitys.SetPlanFemActivity_yi;

/**
 * Opens the days picker at the current number of days.
 */
public class DaysClickListener implements View.OnClickListener {
    public final SetPlanFemActivity_yi activity;

    public DaysClickListener(SetPlanFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SetPlanFemActivity_yi.setPlanPicker(activity, new PlanPicker(activity,
                SetPlanFemActivity_yi.getDays(activity), activity.daysListener)).show();
    }
}
