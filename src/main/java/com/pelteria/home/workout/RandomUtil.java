package com.pelteria.home.workout;

import java.security.SecureRandom;

public class RandomUtil {
    public static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] randBytes(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
