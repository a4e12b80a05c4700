package com.pelteria.home.workout;

/**
 * A control.
 */
public interface BaseControl {
}
