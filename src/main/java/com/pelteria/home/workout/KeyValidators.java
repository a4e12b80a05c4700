package com.pelteria.home.workout;

import java.security.GeneralSecurityException;

public class KeyValidators {
    /**
     * Refuses a version below 0 or above the newest one known.
     */
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        if (candidate < 0 || candidate > maxExpected) {
            throw new GeneralSecurityException("key has version " + candidate + "; only keys with version in range [0.." + maxExpected + "] are supported");
        }
    }
}
