package com.pelteria.home.workout;

/**
 * One finished workout, a row of the history table.
 */
public class WorkoutRecord {
    public long dateId;
    public long totalTime;
    public String typeName;
    public String ymdId;
    public int kcal;
    public int min;
    public int cosIndex;

    public String getYmdId() {
        return ymdId;
    }
}
