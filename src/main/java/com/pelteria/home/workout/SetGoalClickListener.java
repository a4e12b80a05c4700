/*
 * Starts the weekly goal screen from the tapped view's own context; the subclasses differ only in
 * which fragment they pass to this constructor.
 */
package com.pelteria.home.workout;

import android.content.Intent;
import android.view.View;

import com.pelteria.home.activitys.SetPlanFemActivity_yi;

/**
 * Opens the weekly workout-days goal screen.
 */
public class SetGoalClickListener implements View.OnClickListener {
    public final Object owner;

    public SetGoalClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), SetPlanFemActivity_yi.class));
    }
}
