/*
 * Converts a Bundle to a JSONObject recursively through the shared INSTANCE: nested Bundles become
 * nested objects, and every other value goes through JSONObject.wrap.
 */
package com.pelteria.home.workout;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Bundle as JSON: each key with its value, nested bundles as objects.
 */
public class BundleSerializer {
    public static final BundleSerializer INSTANCE = new BundleSerializer();

    public static BundleSerializer getInstance() {
        return INSTANCE;
    }

    public JSONObject serialize(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // wrap turns arrays and collections into JSONArray and returns null for values it
            // cannot convert; put with a null value removes the key.
            json.put(key, value instanceof Bundle ? serialize((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
