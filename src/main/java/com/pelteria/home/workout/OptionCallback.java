package com.pelteria.home.workout;

import com.pelteria.home.activitys.FinishFemActivity_yi;

/**
 * The finish screen shows a newly saved BMI and its band.
 */
public class OptionCallback implements OptionDialog.Listener {
    public final FinishFemActivity_yi activity;

    public OptionCallback(FinishFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(float bmi) {
        FinishFemActivity_yi.setBmi(activity, bmi);
        FinishFemActivity_yi.refreshBmiStatus(activity);
    }
}
