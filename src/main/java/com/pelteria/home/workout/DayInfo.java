package com.pelteria.home.workout;

/**
 * The training tab's name for a WeekDay.
 */
public class DayInfo extends WeekDay {
    public DayInfo(String ymd, String dayText) {
        super(ymd, dayText);
    }
}
