package com.pelteria.home.workout;

import com.pelteria.home.workout.dAa;

/**
 * Maps each {@code dAa.e} constant (1-based) to its switch case index.
 */
public final class EnumSwitchMap {

  /**
   * Indexed by constant value minus one. Entries not assigned below stay 0.
   */
  public static final int[] switchMap = new int[dAa.e.a().length];

  static {
    // Each assignment is guarded on its own, so a missing field leaves only its own entry at 0.
    try {
      switchMap[dAa.e.d - 1] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[dAa.e.e - 1] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[dAa.e.c - 1] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[dAa.e.f - 1] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[dAa.e.g - 1] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[dAa.e.a - 1] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[dAa.e.b - 1] = 7;
    } catch (NoSuchFieldError ignored) {}
  }
}
