package com.pelteria.home.workout;

import android.content.Intent;
import android.view.View;

import com.pelteria.home.activitys.NotifyFemActivity_yi;

/**
 * Opens the reminders screen.
 */
public class RemindClickListener implements View.OnClickListener {
    public final Object owner;

    public RemindClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), NotifyFemActivity_yi.class));
    }
}
