/*
 * Opens the weight and height OptionDialog with a callback taken from the owner, which decides
 * where the entered values go.
 */
package com.pelteria.home.workout;

import android.view.View;

import com.pelteria.home.activitys.FinishFemActivity_yi;

/**
 * Opens the weight and height dialog for the finish screen or the report tab.
 */
public class EditClickListener implements View.OnClickListener {
    public final Object owner;

    public EditClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner instanceof FinishFemActivity_yi) {
            new OptionDialog(v.getContext(), ((FinishFemActivity_yi) owner).optionCallback).show();
        } else {
            // Any owner that is not the finish activity is cast to BmiRecordFragment, so another
            // type throws ClassCastException on click.
            BmiRecordFragment fragment = (BmiRecordFragment) owner;
            // The dialog goes to setWeightSource, and show is called on what it returns.
            BmiRecordFragment.setWeightSource(fragment, new OptionDialog(v.getContext(), fragment.weightCallback)).show();
        }
    }
}
