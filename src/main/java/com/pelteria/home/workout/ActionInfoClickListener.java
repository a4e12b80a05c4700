/*
 * On a tap, starts PlayDetailFemActivity_yi from the fragment and passes the fragment's exercise
 * field, read at tap time, under the extra key actionInfo.
 */
package com.pelteria.home.workout;

import android.content.Intent;
import android.view.View;

import com.pelteria.home.activitys.PlayDetailFemActivity_yi;

/**
 * Opens the action's detail.
 */
public class ActionInfoClickListener implements View.OnClickListener {
    public final ExerciseFragment fragment;

    public ActionInfoClickListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.activity, PlayDetailFemActivity_yi.class).putExtra("actionInfo", fragment.exercise));
    }
}
