package com.pelteria.home.workout;

/**
 * An item to hand to a receiver.
 */
public class DispatchItem {
    public final Object payload;

    public DispatchItem(Object payload) {
        this.payload = payload;
    }
}
