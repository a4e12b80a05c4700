/*
 * Robolectric tests for the training tab and the 28-day plan screen. Progress lives in Prefs: key
 * "<type>tag_current_day" drives the tab's progress bar, key "<type>" is the last finished day of
 * a plan, and "tag_total_plans_workouts" is the weekly goal. The tab test seeds these keys and
 * checks the course cards and navigation. It restarts the main screen after a plan's rest day is
 * completed elsewhere. The plan test checks which day Start opens, that a rest day completes at
 * once, and that result 201 reloads the plan.
 */
package com.pelteria.home;

import static com.pelteria.home.RemindersAndGoalTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gym.homeexercise.free.R;
import com.pelteria.home.activitys.PlayListFemActivity_yi;
import com.pelteria.home.activitys.SetPlanFemActivity_yi;
import com.pelteria.home.activitys.SevenDayFemActivity_yi;
import com.pelteria.home.workout.DayRecordStore;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.SevenFourInfo;
import com.pelteria.home.workout.TrainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TrainingAndPlanTest {

    /**
     * Shared with PreviewAndDetailTest; the view under id must be a TextView, otherwise the cast
     * throws, and a missing id gives null and throws.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void trainingTabShowsCoursesTotalsAndOpensPlansAndGoal() {
        // Day 10 of 28 gives 18 days left, a bar at 10 of 28, and 10/28 = 35.7% shown as "35%".
        Prefs.getInstance().putInt("abs_workouttag_current_day", 10);
        ActivityController<JSMainActivity_yiyi> controller = Robolectric.buildActivity(JSMainActivity_yiyi.class).setup();
        JSMainActivity_yiyi main = controller.get();
        idle();
        // Index 0 of the main screen's fragments is the training tab.
        TrainFragment train = (TrainFragment) main.fragments[0];
        // The record block stays hidden until a kcal total is stored; after 12 is stored and
        // refreshStats runs, it shows.
        assertEquals(View.GONE, train.recordLayout.getVisibility());
        View abs = train.sevenFourLayout.getChildAt(0);
        assertEquals("Abs workout", text(abs, R.id.itemTitle));
        assertEquals("18 days left", text(abs, R.id.dayLeftText));
        assertEquals("35%", text(abs, R.id.percentText));
        ProgressBar bar = abs.findViewById(R.id.mainProgressBar);
        assertEquals(10, bar.getProgress());
        assertEquals(28, bar.getMax());
        // The fourth card has no stored day, so it shows all 28 days left and 0%.
        assertEquals("28 days left", text(train.sevenFourLayout.getChildAt(3), R.id.dayLeftText));
        assertEquals("0%", text(train.sevenFourLayout.getChildAt(3), R.id.percentText));

        ShadowActivity shadow = shadowOf(main);
        // Card 1 is expected to open the full_body plan.
        train.sevenFourLayout.getChildAt(1).performClick();
        Intent plan = shadow.getNextStartedActivity();
        assertEquals(SevenDayFemActivity_yi.class.getName(), plan.getComponent().getClassName());
        assertEquals("full_body", plan.getStringExtra("type_name"));
        train.setAGoalButton.performClick();
        assertEquals(SetPlanFemActivity_yi.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        Prefs.getInstance().putInt("tag_total_exercise_kcal", 12);
        train.refreshStats();
        assertEquals(View.VISIBLE, train.recordLayout.getVisibility());
        assertEquals("12", train.kcalNumber.getText().toString());

        // a goal saved on its screen shows when the tab comes back, and after the main screen does
        Prefs.getInstance().putInt("tag_total_plans_workouts", 6);
        // Switching to another tab and back, then idling, makes the tab read the goal again.
        main.showTab(1);
        main.showTab(0);
        idle();
        assertEquals("This week: 0 / 6 workout days", train.progressView.getText().toString());
        Prefs.getInstance().putInt("tag_total_plans_workouts", 5);
        // the plan's rest day 4 is completed on its screen; Back shows this main screen again
        Prefs.getInstance().putInt("abs_workout", 3);
        openPlan("abs_workout").startButton.performClick();
        // The lifecycle calls replay coming back from another screen; the card then reads day 4:
        // 28 - 4 = 24 days left and 4/28 = 14.3%, shown as "14%".
        controller.pause().stop().restart().start().resume();
        assertEquals("24 days left", text(abs = train.sevenFourLayout.getChildAt(0), R.id.dayLeftText));
        assertEquals("14%", text(abs, R.id.percentText));
        assertEquals("This week: 0 / 5 workout days", train.progressView.getText().toString());
        assertEquals(View.GONE, train.lastSportView.getVisibility());
        // a saved goal shows the latest course's progress, and keeps showing it when the screen comes back
        train.progressView.performClick();
        assertEquals("Latest course progress", text(train.rootView, R.id.tv_last_sport));
        assertEquals("Abs workout: day 4 of 28", train.progressView.getText().toString());
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, train.lastSportView.getVisibility());
        assertEquals("Abs workout: day 4 of 28", train.progressView.getText().toString());
    }

    /**
     * Starts the plan screen for one course type through the full lifecycle.
     */
    public static SevenDayFemActivity_yi openPlan(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SevenDayFemActivity_yi.class).putExtra("type_name", type);
        return Robolectric.buildActivity(SevenDayFemActivity_yi.class, intent).setup().get();
    }

    @Test
    public void planStartsTheCurrentDayCompletesRestDaysAndReloadsOnResult() {
        SevenDayFemActivity_yi plan = openPlan("abs_workout");
        // A fresh plan shows no finished days, marks day 1 (dayViews[0]) as the next day, and
        // selects week 1.
        assertEquals("0/28 days done", plan.progressText.getText().toString());
        assertEquals("28 days left", plan.daysLeftText.getText().toString());
        assertTrue(plan.dayViews[0].isActivated());
        assertTrue(plan.weekTabs[0].isSelected());

        plan.startButton.performClick();
        // Start launches the preview for a result, and the next call also consumes the next plain
        // started intent so that queue does not keep it.
        ShadowActivity.IntentForResult started = shadowOf(plan).getNextStartedActivityForResult();
        shadowOf(plan).getNextStartedActivity();
        assertEquals(200, started.requestCode);
        assertEquals(PlayListFemActivity_yi.class.getName(), started.intent.getComponent().getClassName());
        // The preview receives day 1, week 1 and that day's record, whose id is "abs_workout_1"
        // and which holds three exercises.
        assertEquals(1, started.intent.getIntExtra("day", 0));
        assertEquals(1, started.intent.getIntExtra("week", 0));
        SevenFourInfo day = (SevenFourInfo) started.intent.getSerializableExtra("seven_four_info");
        assertEquals("abs_workout_1", day.getPid());
        assertEquals(3, day.getActions().size());

        // day 4 is a rest day: start completes it at once
        Prefs.getInstance().putInt("abs_workout", 3);
        plan = openPlan("abs_workout");
        plan.startButton.performClick();
        assertEquals(null, shadowOf(plan).getNextStartedActivity());
        assertTrue(DayRecordStore.getInstance(plan).isRecorded("abs_workout_4"));
        // Finishing the rest day moves both Prefs keys and currentDay to 4, marks dayViews[3] done
        // and dayViews[4] next, and counts one finished day.
        assertEquals(4, plan.currentDay);
        assertEquals(4, Prefs.getInstance().getInt("abs_workout", 0));
        assertEquals(4, Prefs.getInstance().getInt("abs_workouttag_current_day", 0));
        assertEquals("1/28 days done", plan.progressText.getText().toString());
        assertTrue(plan.dayViews[3].isSelected());
        assertTrue(plan.dayViews[4].isActivated());
        assertTrue(plan.weekTabs[0].isSelected());

        // the day's workout finished elsewhere: a 201 result reloads the plan
        DayRecordStore.getInstance(plan).markRecorded(true, "abs_workout_5");
        Prefs.getInstance().putInt("abs_workout", 5);
        shadowOf(plan).receiveResult(new Intent(plan, PlayListFemActivity_yi.class), 201, new Intent());
        assertEquals(5, plan.currentDay);
        assertTrue(plan.dayViews[4].isSelected());
        assertTrue(plan.dayViews[5].isActivated());
        assertFalse(plan.dayViews[6].isSelected());
        assertEquals("2/28 days done", plan.progressText.getText().toString());
    }
}
