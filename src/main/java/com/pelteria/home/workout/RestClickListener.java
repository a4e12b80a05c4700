/*
 * On tap, opens a choice dialog of the strings in R.array.rest_times with the stored tag_rest_time
 * (default 20) preselected; the choice comes back through onSelected, which updates the settings
 * row's label.
 */
package com.pelteria.home.workout;

import android.view.View;

import com.gym.homeexercise.free.R;

import java.util.Arrays;

/**
 * Opens the rest-time options (seconds); the chosen time shows in the settings row's label.
 */
public class RestClickListener implements View.OnClickListener, AchievementDialog.Listener {
    public final SettingsFragment fragment;

    public RestClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String[] times = v.getResources().getStringArray(R.array.rest_times);
        // The stored number becomes text so it can be matched against the array's strings; 20
        // matches only an entry that reads exactly "20", and no match gives indexOf -1.
        String current = String.valueOf(Prefs.getInstance().getInt("tag_rest_time", 20));
        AchievementDialog dialog = new AchievementDialog(v.getContext());
        dialog.setTitle(v.getContext().getString(R.string.tip_rest_time));
        dialog.setOptions(Arrays.asList(times), Arrays.asList(times).indexOf(current), this);
        dialog.show();
    }

    @Override
    public void onSelected(int value) {
        // The value is shown through tip_value_secs; e.g. 30 is passed in as "30".
        SettingsFragment.getRestTipText(fragment).setText(fragment.getString(R.string.tip_value_secs, String.valueOf(value)));
    }
}
