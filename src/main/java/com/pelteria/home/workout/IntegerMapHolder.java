/*
 * Wraps a public, mutable HashMap from String keys to Integer values that starts empty.
 */
package com.pelteria.home.workout;

import java.util.HashMap;
import java.util.Map;

public class IntegerMapHolder {
    public Map<String, Integer> values = new HashMap<String, Integer>();
}
