package com.pelteria.home.workout;

/**
 * Fills in a JSON payload.
 */
public interface JsonCallback {
    void accept(Object payload);
}
