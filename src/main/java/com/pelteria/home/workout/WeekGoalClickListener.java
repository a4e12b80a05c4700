package com.pelteria.home.workout;

/**
 * The report tab's week goal row: opens the weekly goal screen.
 */
public class WeekGoalClickListener extends SetGoalClickListener {
    public WeekGoalClickListener(BmiRecordFragment fragment) {
        super(fragment);
    }
}
