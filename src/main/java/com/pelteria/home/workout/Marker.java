package com.pelteria.home.workout;

/**
 * Declares no methods; implementing it only adds a type.
 */
public interface Marker {
    // Marker interface with no methods
}
