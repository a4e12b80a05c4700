package com.pelteria.home.workout;

/**
 * Owns the dispatcher whose receiver gets the items.
 */
public class DispatchOwner {
    public final Dispatcher dispatcher;

    public DispatchOwner(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
