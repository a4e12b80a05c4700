package com.pelteria.home.workout;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Requests a set of runtime permissions under one request code and reports the answer.
 */
public class PermissionHelper {
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;
    public Callback callback;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /**
     * Reports at once when every permission is already granted; otherwise asks the system.
     */
    public void request(Callback callback) {
        this.callback = callback;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, requestCode);
                return;
            }
        }
        callback.onResult(true);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        boolean granted = true;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(granted);
    }

    public interface Callback {
        void onResult(boolean granted);
    }
}
