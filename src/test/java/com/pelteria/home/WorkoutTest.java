/*
 * Runs the workout player screen under Robolectric and checks it end to end. start() builds a
 * two-action day and launches the player. until() lets wall-clock timers run while stepping the
 * main looper. The three tests cover the ready countdown, rest and finish screen; pause, resume,
 * settings and dialogs; and whether the exercise name is spoken. Prefs and TtsManager.instance are
 * static state shared across tests, and the @After method clears the manager's instance.
 */
package com.pelteria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.pelteria.home.activitys.FinishFemActivity_yi;
import com.pelteria.home.activitys.PlayingFemActivity_yi;
import com.pelteria.home.workout.ExerciseFragment;
import com.pelteria.home.workout.ExitDialog;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.SevenFourInfo;
import com.pelteria.home.workout.TipDialog;
import com.pelteria.home.workout.TtsManager;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        // Allows 20 seconds of wall time. Each pass sleeps 50 ms and then advances the looper by
        // 50 ms, so timers on the real clock and work posted to the looper both move forward.
        // each.run() samples state after every step.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            // Fails the test if done never turns true within the 20-second limit.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            each.run();
        }
    }

    /** A two-action day, two seconds each, the later one listed first. */
    public static ActivityController<PlayingFemActivity_yi> start() {
        SevenFourInfo day = PreviewAndDetailTest.firstDay();
        ArrayList<SevenFourInfo.WorkoutAction> actions = new ArrayList<>();
        // Runs i = 1 and then i = 0, so the list holds the day's second action first, then its
        // first. Each action's duration is set to 2 seconds.
        for (int i = 1; i >= 0; i--) {
            SevenFourInfo.WorkoutAction action = day.getActions().get(i);
            action.duration = 2;
            actions.add(action);
        }
        // The player reads the action list from "actions" and the day from "sevenFourInfo". The
        // test later expects "type_name", "is7x4" and the day's pid to reach the finish screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayingFemActivity_yi.class)
                .putExtra("actions", actions).putExtra("sevenFourInfo", day).putExtra("type_name", "abs_workout")
                .putExtra("is7x4", true).putExtra("day", 1).putExtra("week", 1);
        // setup() takes the activity through create, start and resume, so the first fragment
        // exists on return.
        return Robolectric.buildActivity(PlayingFemActivity_yi.class, intent).setup();
    }

    @After
    public void speechEngineNotReady() {
        // Clears the static manager instance after each test, so a field set by one test is not
        // left for the next.
        TtsManager.instance = null;
    }

    @Test
    public void actionsCountDownRestAndEndOnTheFinishScreen() throws InterruptedException {
        // Sets a 10-second rest, which the 11-second idle further down is sized to pass.
        Prefs.getInstance().putInt("tag_rest_time", 10);
        ActivityController<PlayingFemActivity_yi> controller = start();
        PlayingFemActivity_yi activity = controller.get();
        ExerciseFragment first = activity.exerciseFragment;
        assertEquals("Jumping jacks", first.actionDescView.getText().toString());
        assertEquals("1/2", first.textProgressView.getText().toString());
        assertEquals("2''", first.actionTimeView.getText().toString());

        Set<String> readyTexts = new LinkedHashSet<>();
        // Collects every ready text seen until readyCount drops below 4. The LinkedHashSet keeps
        // the first-seen order and drops repeats, so each text, including the initial empty one,
        // appears once.
        until(() -> first.readyCount < 4, () -> readyTexts.add(first.readyTextView.getText().toString()));
        // the exercise's detail opens over the workout; back on it, each countdown goes on
        first.actionInfoImage.performClick();
        // Leaving and coming back simulates returning from the detail screen; the countdown must
        // go on from where it was.
        controller.pause().stop().restart().start().resume();
        until(() -> first.ready, () -> readyTexts.add(first.readyTextView.getText().toString()));
        // The empty entry is the view's text before the countdown writes to it.
        assertEquals("[, Ready, 3, 2, 1, Go]", readyTexts.toString());
        controller.pause().stop().restart().start().resume();
        // Waits for resetLayout to show; by then the action's time has run down to 0''.
        until(() -> first.resetLayout.getVisibility() == View.VISIBLE, () -> { });
        assertEquals("0''", first.actionTimeView.getText().toString());
        controller.pause().stop().restart().start().resume();
        // After another leave-and-return during the rest, neither timer exists and the fragment
        // has not been replaced.
        assertEquals(null, first.actionTimer);
        assertEquals(null, first.readyTimer);
        assertTrue(activity.exerciseFragment == first);

        // Eleven seconds covers the 10-second rest, after which the second action's fragment takes
        // over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ExerciseFragment second = activity.exerciseFragment;
        // the finished action's fragment lets go of its speech engine and the manager's listener
        assertTrue(shadowOf(first.tts).isShutdown());
        assertFalse(TtsManager.getInstance().listeners.contains(first.ttsListener));
        assertEquals("Crunches", second.actionDescView.getText().toString());
        assertEquals("2/2", second.textProgressView.getText().toString());
        // Skipping the last action makes the activity finish.
        second.skipTextView.performClick();
        until(activity::isFinishing, () -> { });

        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishFemActivity_yi.class.getName(), finish.getComponent().getClassName());
        // The pattern accepts only "00:10" through "00:59", so the total is between 10 and 59
        // seconds.
        assertTrue(finish.getStringExtra("totalTime").matches("00:[1-5][0-9]"));
        assertEquals("abs_workout", finish.getStringExtra("type_name"));
        assertTrue(finish.getBooleanExtra("is7x4", false));
        assertEquals("abs_workout_1", ((SevenFourInfo) finish.getSerializableExtra("sevenFourInfo")).getPid());
    }

    @Test
    public void pauseResumeSwitchesTipsAndExitDialog() {
        ActivityController<PlayingFemActivity_yi> controller = start();
        PlayingFemActivity_yi activity = controller.get();
        ExerciseFragment fragment = activity.exerciseFragment;
        fragment.pauseImage.performClick();
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, fragment.pauseLayout.getVisibility());
        assertTrue(activity.isPaused());
        assertEquals(View.INVISIBLE, activity.timerText.getVisibility());
        // While paused the timer text does not advance: after 5 seconds it still reads 00:00.
        // After resuming, 2 seconds give 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00", activity.timerText.getText().toString());
        fragment.resumeImage.performClick();
        assertEquals(View.GONE, fragment.pauseLayout.getVisibility());
        assertFalse(activity.isPaused());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", activity.timerText.getText().toString());

        fragment.musicButton.performClick();
        // The default passed here is true, so a false result proves that false was stored.
        assertFalse(Prefs.getInstance().getBoolean("tag_music_off", true));
        fragment.soundButton.performClick();
        assertFalse(Prefs.getInstance().getBoolean("tag_sound_off", true));
        fragment.soundButton.performClick();
        // The default here is false, so a true result proves that the second click stored true.
        assertTrue(Prefs.getInstance().getBoolean("tag_sound_off", false));

        fragment.tipsButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);

        activity.onBackPressed();
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(activity.isPaused());
        // The negative button closes the exit dialog. idle() runs the posted work, after which the
        // activity is no longer paused.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isPaused());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheSpeechEngineReadyTheNameIsSpokenFirstOnlyWhenSoundIsOn() throws InterruptedException {
        // Calls the manager engine's init listener with SUCCESS, as if the engine had come up,
        // before any player starts.
        shadowOf(TtsManager.getInstance().getTts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ExerciseFragment spoken = start().get().exerciseFragment;
        assertEquals("Jumping jacks", shadowOf(spoken.tts).getLastSpokenText());
        Prefs.getInstance().putBoolean("tag_sound_off", false);
        ExerciseFragment silent = start().get().exerciseFragment;
        // Lets the countdown step below 5, then expects nothing spoken on this fragment's engine.
        until(() -> silent.readyCount < 5, () -> { });
        assertEquals(null, shadowOf(silent.tts).getLastSpokenText());
    }
}
