/*
 * Exercises the finish screen shown after a workout day. It covers the screen's totals, the streak
 * and total counters kept in Prefs, the badge dialogs, the reminder prompt, the BMI panel, and the
 * buttons that leave the screen. finish() builds the screen from a day of the abs course with a
 * warm-up row in front. Three calls leave three workout records, so each build saves one. Prefs
 * and the DAOs keep their data across calls within a test, which makes call order matter. Moving
 * tag_last_time back a day makes the next finish count as a new day.
 */
package com.pelteria.home;

import static com.pelteria.home.RemindersAndGoalTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gym.homeexercise.free.R;
import com.pelteria.home.activitys.FinishFemActivity_yi;
import com.pelteria.home.activitys.NotifyFemActivity_yi;
import com.pelteria.home.activitys.SevenDayFemActivity_yi;
import com.pelteria.home.workout.Achievement;
import com.pelteria.home.workout.AchievementDao;
import com.pelteria.home.workout.AchievementDialog;
import com.pelteria.home.workout.OptionDialog;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.RemindDialog;
import com.pelteria.home.workout.ReminderStore;
import com.pelteria.home.workout.SevenFourInfo;
import com.pelteria.home.workout.WorkoutRecordDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FinishTest {

    @Before
    public void newDatabase() {
        // Clearing the static singleton makes the next getInstance call build a new DAO rather
        // than reuse one from another test.
        AchievementDao.instance = null;
    }

    /** The finish screen after day cosIndex + 1 of the abs course, its list holding the warm-up row. */
    public static FinishFemActivity_yi finish(int cosIndex) {
        SevenFourInfo day = PreviewAndDetailTest.firstDay();
        // cosIndex picks which day of the course counts as done; 0 is the first day.
        day.cosIndex = cosIndex;
        SevenFourInfo.WorkoutAction warmUp = new SevenFourInfo.WorkoutAction();
        warmUp.setWarmUp(true);
        day.getActions().add(0, warmUp);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishFemActivity_yi.class)
                .putExtra("sevenFourInfo", day).putExtra("type_name", "abs_workout")
                .putExtra("totalTime", "05:07").putExtra("is7x4", true);
        return Robolectric.buildActivity(FinishFemActivity_yi.class, intent).setup().get();
    }

    /** The label under a figure. */
    public static String caption(TextView figure) {
        // Relies on the caption being the second child of the figure's parent.
        return ((TextView) ((ViewGroup) figure.getParent()).getChildAt(1)).getText().toString();
    }

    /**
     * Gathers the titles of badge dialogs shown so far, in show order, and leaves out other
     * dialogs such as the reminder prompt.
     */
    public static List<String> dialogTitles() {
        List<String> titles = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AchievementDialog) {
                titles.add(((AchievementDialog) dialog).title);
            }
        }
        return titles;
    }

    @Test
    public void threeFinishesOnThreeDaysCountStoreAndUnlockBadges() {
        FinishFemActivity_yi screen = finish(0);
        assertEquals("3", screen.exerciseText.getText().toString());
        assertEquals("12", screen.kcalText.getText().toString());
        assertEquals("05:07", screen.timeText.getText().toString());
        assertEquals("Exercises", caption(screen.exerciseText));
        assertEquals("Time", caption(screen.timeText));
        assertTrue(screen.sevenHorizontalBar.week.stream().anyMatch(d -> d.isFinished()));
        assertEquals("[1 days in a row!]", dialogTitles().toString());
        // On a first finish with no reminder saved, the reminder prompt is the first dialog shown.
        RemindDialog remind = (RemindDialog) ShadowDialog.getShownDialogs().get(0);
        remind.timePicker.setHour(8);
        remind.timePicker.setMinute(0);
        remind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The 8:00 pick is stored as "08:00AM".
        assertEquals("08:00AM", ReminderStore.getInstance(screen).getAll().get(0).getTime());

        long day = 24L * 60 * 60 * 1000;
        // Putting the last workout one day back makes the next finish land on the following day,
        // so the streak grows.
        Prefs.getInstance().putLong("tag_last_time", System.currentTimeMillis() - day);
        finish(1);
        Prefs.getInstance().putLong("tag_last_time", System.currentTimeMillis() - day);
        // Clears the record of shown dialogs so only the third finish's dialogs are checked.
        ShadowDialog.reset();
        screen = finish(0);
        // With a reminder already saved, no reminder prompt appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RemindDialog);
        // The third finish on the third day unlocks three badges at once, shown in this order.
        assertEquals("[3 workout days!, 3 days in a row!, 3 workouts!]", dialogTitles().toString());

        assertEquals(3, WorkoutRecordDao.getInstance(screen).queryAll().size());
        assertEquals(3, Prefs.getInstance().getInt("tag_total_workouts", 0));
        assertEquals(3, Prefs.getInstance().getInt("tag_total_continuous_workouts", 0));
        assertEquals(3, Prefs.getInstance().getInt("tag_total_exercise_number", 0));
        // 36 kcal is three finishes of 12 kcal each.
        assertEquals(36, Prefs.getInstance().getInt("tag_total_exercise_kcal", 0));
        assertEquals(3, Prefs.getInstance().getInt("tag_total_exercise_time", 0));
        // progress only moves forward: day 1 after day 2 leaves day 2
        assertEquals(2, Prefs.getInstance().getInt("abs_workout", 0));
        // The course's current day agrees with the forward-only progress.
        assertEquals(2, Prefs.getInstance().getInt("abs_workouttag_current_day", 0));
        List<Integer> finished = new ArrayList<>();
        for (Achievement a : AchievementDao.getInstance(screen).getAchievements()) {
            if (a.isFinished()) {
                finished.add(a.getTypeIndex());
            }
        }
        assertEquals("[10001, 10003, 20003, 30003]", finished.toString());

        screen.shareText.performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is built from the same three figures the screen shows.
        assertEquals("I finished 3 exercises, 12 kcal in 05:07.", share.getStringExtra(Intent.EXTRA_TEXT));
        screen.remindText.performClick();
        assertEquals(NotifyFemActivity_yi.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.moreIcon.performClick();
        // Menu item id 2 must start a mailto Intent.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        assertEquals("mailto:feedback@example.com", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.nextText.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SevenDayFemActivity_yi.class.getName(), next.getComponent().getClassName());
        assertEquals("abs_workout", next.getStringExtra("type_name"));
        screen = finish(2);
        // Closing goes back to the main activity and finishes this screen.
        screen.closeIcon.performClick();
        assertEquals(JSMainActivity_yiyi.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aGapRestartsTheStreakAndASecondSessionOnTheSameDayKeepsIt() {
        // Two days since the last workout breaks the streak, so the stored 5 drops back to 1.
        Prefs.getInstance().putLong("tag_last_time", System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000);
        Prefs.getInstance().putInt("tag_total_continuous_workouts", 5);
        finish(0);
        assertEquals(1, Prefs.getInstance().getInt("tag_total_continuous_workouts", 0));
        // The second finish does not move tag_last_time, so it counts as the same day: the streak
        // set to 5 stays 5 and no badge dialog appears.
        Prefs.getInstance().putInt("tag_total_continuous_workouts", 5);
        ShadowDialog.reset();
        finish(0);
        assertEquals(5, Prefs.getInstance().getInt("tag_total_continuous_workouts", 0));
        assertEquals("[]", dialogTitles().toString());
    }

    @Test
    public void bmiBandsAtTheirEdgesAndTheEditStoresANewBmi() {
        FinishFemActivity_yi screen = finish(0);
        // The values sit on band edges: 18.5 is still underweight while 18.6 is healthy, 24 is
        // healthy, 27 overweight, and 40 severely obese. 32 after 40 shows the band is worked out
        // again from each new value.
        float[] bmis = {18.5f, 18.6f, 24f, 27f, 40f, 32f, 40.1f};
        String[] bands = {"Underweight", "Healthy weight", "Healthy weight", "Overweight", "Severely obese", "Obese", "Severely obese"};
        int[] colors = {0xff20d3d1, 0xff20d391, 0xff20d391, 0xffffcc00, 0xffff001e, 0xffff9000, 0xffff001e};
        for (int i = 0; i < bmis.length; i++) {
            Prefs.getInstance().putFloat("tag_bmi_value", bmis[i]);
            screen.updateBmiStatus();
            assertEquals(bands[i], screen.healthyTipText.getText().toString());
            assertEquals(colors[i], screen.healthyTipText.getCurrentTextColor());
        }
        // The last value in the loop, 40.1, is shown with one decimal.
        assertEquals("40.1", screen.bmiValueText.getText().toString());

        screen.editButton.performClick();
        OptionDialog dialog = (OptionDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.saveText).performClick();
        // Saving with empty fields leaves the dialog open.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.weightInput)).setText("70");
        ((EditText) dialog.findViewById(R.id.heightInput)).setText("175");
        dialog.findViewById(R.id.saveText).performClick();
        // 70 kg at 175 cm gives 70 / 1.75² ≈ 22.86, which is stored rounded to 22.9.
        assertEquals(22.9f, Prefs.getInstance().getFloat("tag_bmi_value", 0), 0.001);
        assertEquals("22.9", screen.bmiValueText.getText().toString());
        assertEquals("Healthy weight", screen.healthyTipText.getText().toString());
    }
}
