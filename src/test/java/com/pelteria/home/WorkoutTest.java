package com.pelteria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelteria.home.activitys.FinishFemActivity_yi;
import com.pelteria.home.activitys.PlayingFemActivity_yi;
import com.pelteria.home.workout.ExerciseFragment;
import com.pelteria.home.workout.ExitDialog;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.SevenFourInfo;
import com.pelteria.home.workout.TipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    /** Lets the real timers run while the main looper follows the real clock. */
    public static void until(BooleanSupplier done, Runnable each) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            each.run();
        }
    }

    /** A two-action day, two seconds each, the later one listed first. */
    public static PlayingFemActivity_yi start() {
        SevenFourInfo day = PreviewAndDetailTest.firstDay();
        ArrayList<SevenFourInfo.WorkoutAction> actions = new ArrayList<>();
        for (int i = 1; i >= 0; i--) {
            SevenFourInfo.WorkoutAction action = day.getActions().get(i);
            action.duration = 2;
            actions.add(action);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayingFemActivity_yi.class)
                .putExtra("actions", actions).putExtra("sevenFourInfo", day).putExtra("type_name", "abs_workout")
                .putExtra("is7x4", true).putExtra("day", 1).putExtra("week", 1);
        return Robolectric.buildActivity(PlayingFemActivity_yi.class, intent).setup().get();
    }

    @Test
    public void actionsCountDownRestAndEndOnTheFinishScreen() throws InterruptedException {
        Prefs.getInstance().putInt("tag_rest_time", 10);
        PlayingFemActivity_yi activity = start();
        ExerciseFragment first = activity.exerciseFragment;
        assertEquals("Jumping jacks", first.actionDescView.getText().toString());
        assertEquals("1/2", first.textProgressView.getText().toString());
        assertEquals("2''", first.actionTimeView.getText().toString());

        Set<String> readyTexts = new LinkedHashSet<>();
        until(() -> first.ready, () -> readyTexts.add(first.readyTextView.getText().toString()));
        assertEquals("[, Ready, 3, 2, 1, Go]", readyTexts.toString());
        until(() -> first.resetLayout.getVisibility() == View.VISIBLE, () -> { });
        assertEquals("0''", first.actionTimeView.getText().toString());
        assertTrue(activity.exerciseFragment == first);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ExerciseFragment second = activity.exerciseFragment;
        assertEquals("Crunches", second.actionDescView.getText().toString());
        assertEquals("2/2", second.textProgressView.getText().toString());
        second.skipTextView.performClick();
        until(activity::isFinishing, () -> { });

        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishFemActivity_yi.class.getName(), finish.getComponent().getClassName());
        assertTrue(finish.getStringExtra("totalTime").matches("00:[1-5][0-9]"));
        assertEquals("abs_workout", finish.getStringExtra("type_name"));
        assertTrue(finish.getBooleanExtra("is7x4", false));
        assertEquals("abs_workout_1", ((SevenFourInfo) finish.getSerializableExtra("sevenFourInfo")).getPid());
    }

    @Test
    public void pauseResumeSwitchesTipsAndExitDialog() {
        PlayingFemActivity_yi activity = start();
        ExerciseFragment fragment = activity.exerciseFragment;
        fragment.pauseImage.performClick();
        assertEquals(View.VISIBLE, fragment.pauseLayout.getVisibility());
        assertTrue(activity.isPaused());
        assertEquals(View.INVISIBLE, activity.timerText.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00", activity.timerText.getText().toString());
        fragment.resumeImage.performClick();
        assertEquals(View.GONE, fragment.pauseLayout.getVisibility());
        assertFalse(activity.isPaused());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", activity.timerText.getText().toString());

        fragment.musicButton.performClick();
        assertFalse(Prefs.getInstance().getBoolean("tag_music_off", true));
        fragment.soundButton.performClick();
        assertFalse(Prefs.getInstance().getBoolean("tag_sound_off", true));
        fragment.soundButton.performClick();
        assertTrue(Prefs.getInstance().getBoolean("tag_sound_off", false));

        fragment.tipsButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);

        activity.onBackPressed();
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(activity.isPaused());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isPaused());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
