/*
 * Drives the app down its main user path under Robolectric with native graphics and saves a
 * 1080×1920 PNG at each stop. The stops are the splash, each bottom tab, goal setting, a plan day,
 * the preview, an exercise detail, the workout, the finish screen and reminders. Each step clicks
 * a view or calls a screen's method. next() then takes the Intent that screen started and builds
 * that activity. The chain therefore relies on each screen starting exactly the activity that the
 * following cast expects.
 */
package com.pelteria.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pelteria.home.activitys.FinishFemActivity_yi;
import com.pelteria.home.activitys.FirstFemActivity_yi;
import com.pelteria.home.activitys.PlayListFemActivity_yi;
import com.pelteria.home.activitys.PlayingFemActivity_yi;
import com.pelteria.home.activitys.SevenDayFemActivity_yi;
import com.pelteria.home.workout.TrainFragment;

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
    /**
     * A relative path, resolved against the working directory of the test process.
     */
    public static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws IOException {
        // The result of mkdirs is ignored, so a directory that already exists is fine.
        SCREENS.mkdirs();
        FirstFemActivity_yi splash = Robolectric.buildActivity(FirstFemActivity_yi.class,
                StartTest.launcherIntent()).setup().get();
        // Lets work posted during the splash's setup run before the first capture.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(splash, "1-splash");
        ShadowActivity shadow = shadowOf(splash);
        // The splash must have asked for permissions during setup; the grant array below is sized
        // to that request.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length];
        // Every requested permission is marked granted, one entry per name, and the result goes to
        // the activity's own callback in the same way the system would deliver it.
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The splash's reaction to the grant is expected to start the main activity, whose Intent
        // is built here.
        Intent next = shadow.getNextStartedActivity();
        JSMainActivity_yiyi main = Robolectric.buildActivity(JSMainActivity_yiyi.class, next).setup().get();
        String[] tabs = {"2-training", "3-report", "4-achievements", "5-settings"};
        for (int i = 0; i < tabs.length; i++) {
            // tabIds is taken in the same order as the screenshot names: training, report,
            // achievements, settings.
            main.findViewById(main.tabIds[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(main, tabs[i]);
        }
        // Goes back to the training tab so that fragment's views are attached for the clicks
        // below.
        main.findViewById(main.tabIds[0]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrainFragment train = (TrainFragment) main.fragments[0];
        train.setAGoalButton.performClick();
        screenshot(next(main), "6-goal");
        // The first child of the plan layout is expected to open the plan-day screen.
        train.sevenFourLayout.getChildAt(0).performClick();
        SevenDayFemActivity_yi plan = (SevenDayFemActivity_yi) next(main);
        screenshot(plan, "7-plan");
        plan.startButton.performClick();
        PlayListFemActivity_yi preview = (PlayListFemActivity_yi) next(plan);
        screenshot(preview, "8-preview");
        // Calls the list's click callback directly with position 1, which must start the detail
        // screen.
        preview.adapterListener.onItemClick(1, preview.exercises.get(1));
        screenshot(next(preview), "9-detail");
        preview.startButton.performClick();
        PlayingFemActivity_yi workout = (PlayingFemActivity_yi) next(preview);
        screenshot(workout, "10-workout");
        // Asking for the exercise at actions.size(), one past the last, must move the workout on
        // to the finish screen.
        workout.showExercise(workout.actions.size());
        Activity finish = next(workout);
        screenshot(finish, "11-finish");
        ((FinishFemActivity_yi) finish).remindText.performClick();
        // The finish screen's reminder text must open the reminders screen.
        screenshot(next(finish), "12-reminders");
    }

    /** Starts the activity that the given one asked for. */
    public static Activity next(Activity from) throws IOException {
        // Reads the next started Intent from the shadow's queue, so each started activity is used
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as IOException so callers declare only one checked
            // exception.
            throw new IOException(e);
        }
    }

    public static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        // Exact measure specs force the decor view to this size whatever the emulated display is,
        // so every image comes out 1080×1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(SCREENS, name + ".png");
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
