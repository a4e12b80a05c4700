package com.pelteria.home.workout;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * The object under key, put there new when absent.
     */
    public static JSONObject getObject(JSONObject json, String key) throws JSONException {
        JSONObject child = json.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            json.put(key, child);
        }
        return child;
    }
}
