/*
 * On a tap, opens a new RecordDialog with the tapped view's context and gives it the fragment's
 * chartCallback as it is at tap time.
 */
package com.pelteria.home.workout;

import android.view.View;

/**
 * Opens the dialog that adds a weight record.
 */
public class AddClickListener implements View.OnClickListener {
    public final BmiRecordFragment fragment;

    public AddClickListener(BmiRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new RecordDialog(v.getContext(), fragment.chartCallback).show();
    }
}
