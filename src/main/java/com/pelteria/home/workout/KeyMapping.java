package com.pelteria.home.workout;

/**
 * Maps keys of type K to values of type V.
 */
public interface KeyMapping<K, V> {
}
