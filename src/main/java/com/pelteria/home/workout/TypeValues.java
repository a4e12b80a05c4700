/*
 * Groups seven int constants numbered 1 to 7 and offers them as an array in ascending order.
 */
package com.pelteria.home.workout;

public class TypeValues {
    /**
     * Seven int constants, 1 to 7.
     */
    public static class Type {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
        public static final int FOURTH = 4;
        public static final int FIFTH = 5;
        public static final int SIXTH = 6;
        public static final int SEVENTH = 7;

        /**
         * A new array is built on each call, so a caller that changes it affects no other caller.
         */
        public static int[] values() {
            return new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH};
        }
    }
}
