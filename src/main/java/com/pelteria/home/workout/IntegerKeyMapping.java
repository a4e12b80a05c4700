/*
 * Declares a KeyMapping from Integer keys to Mapping.Entry values and adds no members.
 */
package com.pelteria.home.workout;

public final class IntegerKeyMapping implements KeyMapping<Integer, Mapping.Entry> {
}
