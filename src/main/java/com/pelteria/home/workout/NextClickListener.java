/*
 * Opens the course's plan screen, passing the finished workout's type name as the type_name extra,
 * then finishes this screen so Back does not return to it.
 */
package com.pelteria.home.workout;

import android.content.Intent;
import android.view.View;

import com.pelteria.home.activitys.FinishFemActivity_yi;
import com.pelteria.home.activitys.SevenDayFemActivity_yi;

/**
 * Goes on to the course's plan, where the next day is current.
 */
public class NextClickListener implements View.OnClickListener {
    public final FinishFemActivity_yi activity;

    public NextClickListener(FinishFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SevenDayFemActivity_yi.class).putExtra("type_name", activity.typeName));
        activity.finish();
    }
}
