package com.pelteria.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pelteria.home.activitys.FirstFemActivity_yi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (mvn test -Pstart): starts the app from its launcher intent, answers
 * the permission request as the system would, lets the main looper run and writes a PNG of each
 * screen it reaches to target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws IOException {
        SCREENS.mkdirs();
        FirstFemActivity_yi splash = Robolectric.buildActivity(FirstFemActivity_yi.class,
                StartTest.launcherIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(splash, "1-splash");
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Intent next = shadow.getNextStartedActivity();
        JSMainActivity_yiyi main = Robolectric.buildActivity(JSMainActivity_yiyi.class, next).setup().get();
        String[] tabs = {"2-training", "3-report", "4-achievements", "5-settings"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(main.tabIds[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(main, tabs[i]);
        }
    }

    public static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
