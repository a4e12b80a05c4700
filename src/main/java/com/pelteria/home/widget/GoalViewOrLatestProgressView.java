/*
 * A text view that starts by showing the weekly goal line: the count from ProgressLoader.load
 * against the goal stored under tag_total_plans_workouts, or 4 when none is stored. Taps go to the
 * save listener when one is set. showLatestProgress swaps the text for a course's name and its
 * stored current day, and showGoal puts the goal line back.
 */
package com.pelteria.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gym.homeexercise.free.R;
import com.pelteria.home.workout.Course;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.ProgressLoader;

/**
 * Shows this week's workout days against the weekly goal; once a goal is saved (a tap), it can
 * show the latest course's progress instead.
 */
public class GoalViewOrLatestProgressView extends TextView {
    public OnSaveListener onSaveListener;

    public GoalViewOrLatestProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showGoal();
        setOnClickListener(v -> {
            if (onSaveListener != null) {
                onSaveListener.onSave();
            }
        });
    }

    public void showGoal() {
        // The values are read at construction and on each call, so the text is only as current as
        // the last showGoal.
        setText(getContext().getString(R.string.tip_week_goal, new ProgressLoader(getContext()).load(),
                Prefs.getInstance().getInt("tag_total_plans_workouts", 4)));
    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.onSaveListener = listener;
    }

    public void showLatestProgress(String type, Course course) {
        // The day key is the type followed by tag_current_day; a course with no stored value shows
        // day 0.
        setText(getContext().getString(R.string.tip_latest_progress, getContext().getString(course.getNameRes()),
                Prefs.getInstance().getInt(type + "tag_current_day", 0)));
    }

    public interface OnSaveListener {
        void onSave();
    }
}
