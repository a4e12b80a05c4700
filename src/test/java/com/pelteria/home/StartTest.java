/*
 * Resolves the launcher activity from the package manager, so the test starts the app the way a
 * launcher would. The splash screen must request three permissions with code 100. Even when all
 * three are denied, it must open the main screen and finish. The main screen built from that
 * intent must open on tab 0.
 */
package com.pelteria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.pelteria.home.activitys.FirstFemActivity_yi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher intent's activity, as the system would start the app. */
    public static Intent launcherIntent() {
        // Resolves the MAIN/LAUNCHER activity of this package and sets its class name on the
        // intent, making it explicit for buildActivity; if nothing resolves, info is null and the
        // call throws.
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(context, info.activityInfo.name);
    }

    @Test
    public void splashAsksForPermissionsThenOpensMainScreenWhateverTheAnswer() {
        Intent launch = launcherIntent();
        assertEquals(FirstFemActivity_yi.class.getName(), launch.getComponent().getClassName());
        ActivityController<FirstFemActivity_yi> splash =
                Robolectric.buildActivity(FirstFemActivity_yi.class, launch).setup();
        ShadowActivity shadow = shadowOf(splash.get());
        // setup runs the splash screen's lifecycle, and the shadow keeps the last permission
        // request it made.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);

        // One denial per requested permission; the array length must match the request's three
        // permissions.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED};
        splash.get().onRequestPermissionsResult(100, request.requestedPermissions, denied);

        Intent next = shadow.getNextStartedActivity();
        assertEquals(JSMainActivity_yiyi.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The main screen is built from the very intent the splash screen started.
        JSMainActivity_yiyi main = Robolectric.buildActivity(JSMainActivity_yiyi.class, next).setup().get();
        assertEquals(0, main.currentTab);
    }
}
