package com.pelteria.home.workout;

/**
 * Provides a string, which may be null.
 */
public class StringSource {
    public String value;

    public StringSource(String value) {
        this.value = value;
    }

    public String provideString() {
        return value;
    }
}
