/*
 * Checks two app-wide behaviours under Robolectric: lifecycle callbacks counted and logged by
 * static trackers, and a keep-alive broadcast sent at start and then every ten minutes. The
 * trackers keep static counters shared by all activities. So the test either resets them or takes
 * a snapshot first, and then compares the change.
 */
package com.pelteria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelteria.home.activitys.SetPlanFemActivity_yi;
import com.pelteria.home.workout.ActivityTracker;
import com.pelteria.home.workout.AnalyticsInit;
import com.pelteria.home.workout.FacebookLogger;
import com.pelteria.home.workout.SessionTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppWideTest {

    public static long keepAlives() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Counts only broadcasts with the keep-alive action among all the application has sent so
        // far.
        return sent.stream().filter(i -> "com.dm.action.KEEP_ALIVE".equals(i.getAction())).count();
    }

    @Test
    public void lifecycleEventsAreLoggedAndTheStartedCountKept() {
        // startedCount and the pending log are reset, while tracked and flushed are saved and
        // later compared as deltas.
        SessionTracker.startedCount = 0;
        FacebookLogger.pending.clear();
        int tracked = ActivityTracker.tracked;
        int flushed = AnalyticsInit.flushed;
        ActivityController<JSMainActivity_yiyi> main = Robolectric.buildActivity(JSMainActivity_yiyi.class).setup();
        assertEquals(1, SessionTracker.startedCount);
        assertEquals(JSMainActivity_yiyi.class.getName(), SessionTracker.currentActivity);
        // goal starts before main stops, so the count goes 1, then 2, then back to 1 and never
        // reaches zero during the switch.
        ActivityController<SetPlanFemActivity_yi> goal = Robolectric.buildActivity(SetPlanFemActivity_yi.class).create().start();
        main.pause().stop();
        goal.resume();
        assertEquals(1, SessionTracker.startedCount);
        assertEquals(SetPlanFemActivity_yi.class.getName(), SessionTracker.currentActivity);
        // created, resumed, paused, created, resumed
        assertEquals(tracked + 5, ActivityTracker.tracked);
        // main's stop flushed the entries logged so far: created, started, resumed, created, started, paused, stopped
        assertEquals(flushed + 7, AnalyticsInit.flushed);
        goal.pause().stop();
        // Stopping the last started activity brings the count to 0 and clears the session start
        // time.
        assertEquals(0, SessionTracker.startedCount);
        assertEquals(0, SessionTracker.sessionStartMillis);
        // Coming back from the stopped state records a new, non-zero session start.
        goal.restart().start().resume();
        assertTrue(SessionTracker.sessionStartMillis > 0);
    }

    @Test
    public void keepAliveGoesOutAtStartAndEveryTenMinutes() {
        // Idling runs the first keep-alive that startup queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, keepAlives());
        // Nine minutes is not enough for a second send; the tenth minute below triggers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertEquals(1, keepAlives());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(2, keepAlives());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        // The first keep-alive carries FLAG_INCLUDE_STOPPED_PACKAGES, so it also reaches packages
        // in the stopped state.
        assertTrue((intent.getFlags() & Intent.FLAG_INCLUDE_STOPPED_PACKAGES) != 0);
    }
}
