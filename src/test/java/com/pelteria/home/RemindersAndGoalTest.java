/*
 * Robolectric tests for the reminder screen and the weekly-goal screen. Reminders are added
 * through the time dialog, switched off by a row's checkbox and deleted through a confirm dialog.
 * Each change is checked in both ReminderStore and the screen's own list. The goal test shows that
 * choosing a day count only changes the label, and that only Save writes it to Prefs. The static
 * helpers are shared, and other test classes import idle.
 */
package com.pelteria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.gym.homeexercise.free.R;
import com.pelteria.home.activitys.NotifyFemActivity_yi;
import com.pelteria.home.activitys.SetPlanFemActivity_yi;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.ReminderDialog;
import com.pelteria.home.workout.ReminderInfo;
import com.pelteria.home.workout.ReminderStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersAndGoalTest {

    /**
     * Runs the tasks queued on the paused main looper, so updates posted after a dialog click take
     * effect before the assertions.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the time dialog through the add button, sets the time, and calls the dialog's positive
     * onClick directly instead of clicking a button view.
     */
    public static void addReminder(NotifyFemActivity_yi activity, int hour, int minute) {
        activity.addButton.performClick();
        ReminderDialog dialog = (ReminderDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        idle();
    }

    /**
     * Rows exist only after a measure and layout pass; the row at the given position must hold a
     * timeText TextView.
     */
    public static String rowTime(NotifyFemActivity_yi activity, int position) {
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        return ((TextView) activity.recyclerView.getChildAt(position).findViewById(R.id.timeText)).getText().toString();
    }

    @Test
    public void remindersAreAddedSwitchedAndDeleted() {
        NotifyFemActivity_yi activity = Robolectric.setupActivity(NotifyFemActivity_yi.class);
        addReminder(activity, 7, 30);
        addReminder(activity, 19, 5);
        assertEquals(2, activity.adapter.getItemCount());
        // Rows follow the order they were added: 7:30 shows as "07:30AM" and 19:05 as "07:05PM".
        assertEquals("07:30AM", rowTime(activity, 0));
        assertEquals("07:05PM", rowTime(activity, 1));

        // Unchecking row 0 must reach both the stored copy and the activity's list, and must leave
        // row 1 selected.
        activity.recyclerView.getChildAt(0).findViewById(R.id.checkbox).performClick();
        idle();
        List<ReminderInfo> stored = ReminderStore.getInstance(activity).getAll();
        assertFalse(stored.get(0).isSelected());
        assertTrue(stored.get(1).isSelected());
        assertFalse(activity.reminders.get(0).isSelected());

        // A row tap opens a confirm dialog whose positive button deletes that reminder, leaving
        // only the 19:05 one.
        activity.recyclerView.getChildAt(0).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        stored = ReminderStore.getInstance(activity).getAll();
        assertEquals(1, stored.size());
        assertEquals("07:05PM", stored.get(0).getTime());
        assertEquals(1, activity.adapter.getItemCount());
        activity.recyclerView.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, activity.adapter.getItemCount());

        activity.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void workoutDaysArePickedAndSavedOnlyBySave() {
        SetPlanFemActivity_yi activity = Robolectric.setupActivity(SetPlanFemActivity_yi.class);
        // With no saved goal the label starts at 4 days.
        assertEquals("4 days", activity.daysText.getText().toString());
        activity.daysLayout.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        activity.planPicker.numberPicker.setValue(6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("6 days", activity.daysText.getText().toString());
        // Leaving by Back must not store the picked 6; because getInt's default is also 4, this
        // passes both when nothing is stored and when 4 is stored.
        activity.backButton.performClick();
        assertEquals(4, Prefs.getInstance().getInt("tag_total_plans_workouts", 4));

        // A fresh screen repeats the pick; Save then stores 6 and closes the screen.
        activity = Robolectric.setupActivity(SetPlanFemActivity_yi.class);
        activity.daysLayout.performClick();
        activity.planPicker.numberPicker.setValue(6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        activity.saveButton.performClick();
        assertEquals(6, Prefs.getInstance().getInt("tag_total_plans_workouts", 4));
        assertTrue(activity.isFinishing());
    }
}
