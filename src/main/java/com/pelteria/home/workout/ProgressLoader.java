package com.pelteria.home.workout;

import android.content.Context;

import java.util.List;

/**
 * This week's workout days from the history.
 */
public class ProgressLoader {
    public final Context context;

    public ProgressLoader(Context context) {
        this.context = context;
    }

    /**
     * The week's days, Monday first, each finished when a workout is stored for it.
     */
    public List<WeekDay> loadWeek() {
        List<WeekDay> week = DateUtils.getCurrentWeek();
        List<WorkoutRecord> records = WorkoutRecordDao.getInstance(context).queryAll();
        for (WeekDay day : week) {
            for (WorkoutRecord record : records) {
                if (day.getYmd().equals(record.getYmdId())) {
                    day.setFinished(true);
                }
            }
        }
        return week;
    }

    /**
     * How many of this week's days have a workout.
     */
    public int load() {
        int done = 0;
        for (WeekDay day : loadWeek()) {
            done += day.isFinished() ? 1 : 0;
        }
        return done;
    }
}
