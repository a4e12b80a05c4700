/*
 * The two outcomes a result can have: success or failure.
 */
package com.pelteria.home.workout;

public enum ResultState {
    SUCCESS, FAILURE
}
