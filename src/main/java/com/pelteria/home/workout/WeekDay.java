package com.pelteria.home.workout;

/**
 * A day of the week: its ymd (as the history's ymdId), its day of the month and whether a
 * workout was done on it.
 */
public class WeekDay {
    public final String ymd;
    public final String dayText;
    public boolean finished;

    public WeekDay(String ymd, String dayText) {
        this.ymd = ymd;
        this.dayText = dayText;
    }

    public String getYmd() {
        return ymd;
    }

    public String getDayText() {
        return dayText;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
