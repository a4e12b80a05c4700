/*
 * Holds two Object references that are set once in the constructor and returned unchanged by the
 * getters.
 */
package com.pelteria.home.workout;

/**
 * A result's state and its value.
 */
public class ResultPair {
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }
}
