/*
 * Serializes a parental-controls Bundle with BundleSerializer and puts it under
 * device.play_store.parental_controls in a JSON payload. A null bundle leaves the payload
 * unchanged.
 */
package com.pelteria.home.workout;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsWriter implements JsonCallback {
    public Bundle parentalControls;

    public ParentalControlsWriter(Bundle deviceParams) {
        this.parentalControls = deviceParams;
    }

    @Override
    public final void accept(Object payload) {
        // The payload must be a JSONObject; any other type throws ClassCastException here.
        JSONObject json = (JSONObject) payload;
        if (parentalControls != null) {
            try {
                JSONObject device = JsonUtil.getObject(json, "device");
                JSONObject playStoreObj = JsonUtil.getObject(device, "play_store");
                playStoreObj.put("parental_controls",
                        BundleSerializer.getInstance().serialize(parentalControls));
            } catch (JSONException e) {
                // A JSONException is logged and not rethrown, so the caller goes on as normal.
                AppLog.warn("Failed putting parental controls bundle.");
            }
        }
    }
}
