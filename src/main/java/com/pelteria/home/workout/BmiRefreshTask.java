/*
 * Runnable that reads the finish activity's BMI value and its BMI gauge through the activity's
 * static accessors, and puts the value into the gauge.
 */
package com.pelteria.home.workout;

import com.pelteria.home.activitys.FinishFemActivity_yi;

/**
 * Puts the finish screen's BMI into its gauge.
 */
public class BmiRefreshTask implements Runnable {
    public final FinishFemActivity_yi activity;

    public BmiRefreshTask(FinishFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FinishFemActivity_yi.getBmiView(activity).setBMIValue(FinishFemActivity_yi.getBmi(activity));
    }
}
