/*
 * Holds a released flag. ensureNotReleased throws IllegalStateException once the flag is true. The
 * private constructor means create returns the nested implementation.
 */
package com.pelteria.home.workout;

public abstract class ReleaseGuard {
    private ReleaseGuard() {
    }

    private static class ReleaseGuardImpl extends ReleaseGuard {

        /**
         * volatile lets a flag set on one thread be seen by checks on another.
         */
        public volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void ensureNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public abstract void setReleased(boolean released);

    public abstract void ensureNotReleased();

    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }
}
