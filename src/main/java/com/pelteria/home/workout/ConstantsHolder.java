/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelteria.home.workout;

public final class ConstantsHolder {
}
