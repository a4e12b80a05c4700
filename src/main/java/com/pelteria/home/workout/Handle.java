package com.pelteria.home.workout;

/**
 * An opened store.
 */
public interface Handle<T> {
    T get();
}
