/*
 * Copies the day's data from the list screen into the playing screen's intent: the exercises after
 * the first row, the day's info, the type name, the 7x4 flag, the day and the week.
 */
package com.pelteria.home.workout;

import android.content.Intent;
import android.view.View;

import com.pelteria.home.activitys.PlayListFemActivity_yi;
import com.pelteria.home.activitys.PlayingFemActivity_yi;

import java.util.ArrayList;

/**
 * Starts the workout (request 200) with the day's exercises, without the warm-up row.
 */
public class StartClickListener implements View.OnClickListener {
    public final PlayListFemActivity_yi activity;

    public StartClickListener(PlayListFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PlayingFemActivity_yi.class);
        // subList is a view of the activity's list, so it is copied into a new ArrayList that the
        // intent can serialize; the list needs at least one row, since subList(1, 0) throws.
        intent.putExtra("actions", new ArrayList<>(activity.exercises.subList(1, activity.exercises.size())));
        intent.putExtra("sevenFourInfo", activity.sevenFourInfo);
        intent.putExtra("type_name", activity.typeName);
        intent.putExtra("is7x4", activity.isSevenByFour);
        intent.putExtra("day", activity.day);
        intent.putExtra("week", activity.week);
        // The list screen's onActivityResult receives 200 as the request code when the playing
        // screen returns.
        activity.startActivityForResult(intent, 200);
    }
}
