/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelteria.home.workout;

public class ReservedStub {
}
