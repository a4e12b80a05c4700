package com.pelteria.home.workout;

import android.view.View;

import com.pelteria.home.JSMainActivity_yiyi;

/**
 * The totals card shows the report tab.
 */
public class RecordClickListener implements View.OnClickListener {
    public final TrainFragment fragment;

    public RecordClickListener(TrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((JSMainActivity_yiyi) fragment.getActivity()).showTab(1);
    }
}
