/*
 * Fills a table at class load that maps TypeValues.Type values, taken as 1-based ints, to case
 * numbers 1 to 7, sized to TypeValues.Type.values(). Each assignment is guarded on its own, so a
 * NoSuchFieldError for one constant leaves that slot 0 while the others are still set.
 */
package com.pelteria.home.workout;

/**
 * Maps each {@code TypeValues.Type} constant (1-based) to its switch case index.
 */
public final class EnumSwitchMap {

  public static final int[] switchMap = new int[TypeValues.Type.values().length];

  static {
    try {
      // Subtracting 1 turns the 1-based constant into an array index, so FOURTH lands in slot
      // FOURTH-1 with case 1.
      switchMap[TypeValues.Type.FOURTH - 1] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[TypeValues.Type.FIFTH - 1] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[TypeValues.Type.THIRD - 1] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[TypeValues.Type.SIXTH - 1] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[TypeValues.Type.SEVENTH - 1] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[TypeValues.Type.FIRST - 1] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[TypeValues.Type.SECOND - 1] = 7;
    } catch (NoSuchFieldError ignored) {}
  }
}
