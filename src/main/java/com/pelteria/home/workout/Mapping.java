package com.pelteria.home.workout;

public class Mapping {
    /**
     * A mapped value.
     */
    public static class Entry {
    }
}
