package com.pelteria.home.workout;

public class StringUtils {
    /**
     * A display name: trimmed, first letter upper case.
     */
    public static String format(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return trimmed;
        }
        return Character.toUpperCase(trimmed.charAt(0)) + trimmed.substring(1);
    }
}
