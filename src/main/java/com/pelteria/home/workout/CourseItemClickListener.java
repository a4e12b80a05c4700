package com.pelteria.home.workout;

import android.view.View;

import java.util.Arrays;

/**
 * A course card opens that course's 28-day plan; the card's tag is its type name.
 */
public class CourseItemClickListener implements View.OnClickListener {
    public final TrainFragment fragment;

    public CourseItemClickListener(TrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TrainFragment.startSevenDayActivity(fragment, Arrays.asList(TrainFragment.getWorkoutTypes(fragment)).indexOf(v.getTag()));
    }
}
