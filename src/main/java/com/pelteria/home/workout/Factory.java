package com.pelteria.home.workout;

/**
 * Opens a store on each get().
 */
public interface Factory<T> {
    Handle<T> get();
}
