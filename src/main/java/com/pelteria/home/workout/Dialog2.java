package com.pelteria.home.workout;

/**
 * A dialog that a close button can dismiss.
 */
public interface Dialog2 {
    void dismiss();
}
