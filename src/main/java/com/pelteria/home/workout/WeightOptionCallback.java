package com.pelteria.home.workout;

/**
 * The report tab shows a newly saved BMI, its gauge and band, and the weights in the unit.
 */
public class WeightOptionCallback implements OptionDialog.Callback {
    public final BmiRecordFragment fragment;

    public WeightOptionCallback(BmiRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaved(float bmi) {
        BmiRecordFragment.setBmi(fragment, bmi);
        BmiRecordFragment.refreshBmi(fragment);
        BmiRecordFragment.refreshChart(fragment);
    }
}
