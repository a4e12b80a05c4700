package com.pelteria.home.workout;

public class dAa {
    /**
     * Seven int constants, 1 to 7.
     */
    public static class e {
        public static final int a = 1;
        public static final int b = 2;
        public static final int c = 3;
        public static final int d = 4;
        public static final int e = 5;
        public static final int f = 6;
        public static final int g = 7;

        public static int[] a() {
            return new int[]{a, b, c, d, e, f, g};
        }
    }
}
