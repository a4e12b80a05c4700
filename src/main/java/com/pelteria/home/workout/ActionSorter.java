package com.pelteria.home.workout;

import java.util.List;

/**
 * Puts a workout's actions in order, in place.
 */
public interface ActionSorter<T> {
    void sort(List<T> actions);
}
