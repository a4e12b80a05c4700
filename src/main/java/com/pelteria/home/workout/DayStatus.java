package com.pelteria.home.workout;

/**
 * A plan day's done mark, as the 28-day screen shows it.
 */
public class DayStatus {
    public boolean complete;

    public DayStatus(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
