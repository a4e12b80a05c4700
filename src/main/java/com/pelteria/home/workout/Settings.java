package com.pelteria.home.workout;

/**
 * A value the provider factories hand on.
 */
public class Settings {
}
