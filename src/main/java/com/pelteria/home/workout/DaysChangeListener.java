package com.pelteria.home.workout;

import com.gym.homeexercise.free.R;
import com.pelteria.home.activitys.SetPlanFemActivity_yi;

/**
 * A picked number of days shows on the screen; Save stores it.
 */
public class DaysChangeListener implements PlanPicker.Listener {
    public final SetPlanFemActivity_yi activity;

    public DaysChangeListener(SetPlanFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(int days) {
        SetPlanFemActivity_yi.setDays(activity, days);
        SetPlanFemActivity_yi.getDaysText(activity).setText(activity.getString(R.string.tip_days, String.valueOf(days)));
    }
}
