package com.pelteria.home.workout;

import java.util.Collections;
import java.util.List;

/**
 * Orders actions by their position in the day.
 */
public class ActionSorterImpl implements ActionSorter<SevenFourInfo.WorkoutAction> {
    @Override
    public void sort(List<SevenFourInfo.WorkoutAction> actions) {
        Collections.sort(actions, (a, b) -> Integer.compare(a.getIndex(), b.getIndex()));
    }
}
