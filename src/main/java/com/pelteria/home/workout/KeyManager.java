package com.pelteria.home.workout;

/**
 * Makes keys of one type and the primitives of class P that use them.
 */
public interface KeyManager<P> {
    String getKeyType();

    Class<P> getPrimitiveClass();
}
