package com.pelteria.home.workout;

/**
 * The training tab's week: opens the weekly goal screen.
 */
public class WeekClickListener extends SetGoalClickListener {
    public WeekClickListener(TrainFragment fragment) {
        super(fragment);
    }
}
