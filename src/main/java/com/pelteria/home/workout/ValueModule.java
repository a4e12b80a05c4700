/*
 * Returns the value it holds, which can be replaced through the public field.
 */
package com.pelteria.home.workout;

/**
 * Provides its current value.
 */
public class ValueModule {
    public Object value;

    public ValueModule(Object value) {
        this.value = value;
    }

    public Object provide() {
        return value;
    }
}
