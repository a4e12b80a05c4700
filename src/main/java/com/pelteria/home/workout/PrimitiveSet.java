package com.pelteria.home.workout;

import java.util.ArrayList;
import java.util.List;

/**
 * The primitives of class P made for a set of keys.
 */
public class PrimitiveSet<P> {
    public final List<P> primitives = new ArrayList<>();

    public void add(P primitive) {
        primitives.add(primitive);
    }
}
