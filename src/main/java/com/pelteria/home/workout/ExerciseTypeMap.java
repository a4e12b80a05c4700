/*
 * Builds a lookup table when the class loads. It gives each of seven TypeValues.Type constants a
 * number from 1 to 7, at the index equal to the constant minus one; slots that are not assigned
 * stay 0.
 */
package com.pelteria.home.workout;

public final class ExerciseTypeMap {
    public static final int[] ordinalMapping = new int[TypeValues.Type.values().length];
    static {
        // Each assignment has its own guard, so a constant missing at runtime (NoSuchFieldError)
        // skips only that slot instead of failing class initialisation.
        try {
            ordinalMapping[TypeValues.Type.FOURTH - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[TypeValues.Type.FIFTH - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[TypeValues.Type.THIRD - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[TypeValues.Type.SIXTH - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[TypeValues.Type.SEVENTH - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[TypeValues.Type.FIRST - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[TypeValues.Type.SECOND - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
