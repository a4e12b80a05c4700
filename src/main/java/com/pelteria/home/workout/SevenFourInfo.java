package com.pelteria.home.workout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One day of a 28-day course: its pid, its index (0 to 27, also the history's cos_index) and its
 * exercises in order. A day without exercises is a rest day.
 */
public class SevenFourInfo implements Serializable {
    public String pid;
    public int cosIndex;
    public List<WorkoutAction> actions = new ArrayList<>();

    public String getPid() {
        return pid;
    }

    public int getCosIndex() {
        return cosIndex;
    }

    public List<WorkoutAction> getActions() {
        return actions;
    }

    public int getTotalSeconds() {
        int seconds = 0;
        for (WorkoutAction action : actions) {
            seconds += action.duration;
        }
        return seconds;
    }

    public int getKcal() {
        int kcal = 0;
        for (WorkoutAction action : actions) {
            kcal += action.kcal;
        }
        return kcal;
    }

    /**
     * One exercise of a day: its name (the key of its strings and clip), its pid (the key of its
     * image), its position in the day, seconds and kcal. The warm-up row has no name.
     */
    public static class WorkoutAction implements Serializable {
        public String name;
        public int pid;
        public int index;
        public int duration;
        public int kcal;
        public boolean warmUp;

        public String getName() {
            return name;
        }

        public int getPid() {
            return pid;
        }

        public int getIndex() {
            return index;
        }

        public int getDuration() {
            return duration;
        }

        public boolean isWarmUp() {
            return warmUp;
        }

        public void setWarmUp(boolean warmUp) {
            this.warmUp = warmUp;
        }
    }
}
