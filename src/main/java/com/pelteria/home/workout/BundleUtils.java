/*
 * Static helpers that write into an Android Bundle only when a flag is true or a value is
 * non-null, so callers need no checks of their own.
 */
package com.pelteria.home.workout;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {

    /**
     * Returns the nested bundle under key, or a new empty one that is not put into bundle; the
     * caller must store it to keep changes.
     */
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle subBundle = bundle.getBundle(key);
        return subBundle != null ? subBundle : new Bundle();
    }

    public static void putStringIfTrue(Bundle bundle, String key, String value, boolean condition) {
        if (condition) {
            bundle.putString(key, value);
        }
    }

    /**
     * The value is unboxed, so null with condition true throws NullPointerException, as in
     * putBooleanIfTrue.
     */
    public static void putIntIfTrue(Bundle bundle, String key, Integer value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }

    public static void putBooleanIfTrue(Bundle bundle, String key, Boolean value, boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }

    public static void putStringIfNotNull(Bundle bundle, String key, String value) {
        if (value != null) bundle.putString(key, value);
    }

    public static void putBundleIfNotNull(Bundle bundle, String key, Bundle value) {
        if (value != null) bundle.putBundle(key, value);
    }

    public static void putStringListIfNotNull(Bundle bundle, String key, List<String> list) {
        // Copies the list, so later changes to it do not reach the bundle.
        if (list != null) bundle.putStringArrayList(key, new ArrayList<>(list));
    }

}
