package com.pelteria.home.workout;

import android.view.View;

/**
 * A row's tap, reported to the adapter's item listener with the row's position.
 */
public class ReminderClickListener implements View.OnClickListener {
    public final ReminderAdapter adapter;
    public final int position;

    public ReminderClickListener(ReminderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ReminderAdapter.getOnItemClickListener(adapter) != null) {
            ReminderAdapter.getOnItemClickListener(adapter).onItemClick(v, position);
        }
    }
}
