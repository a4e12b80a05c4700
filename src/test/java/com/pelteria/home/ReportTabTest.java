/*
 * Robolectric test for the report tab of the main screen. It seeds two workout-history rows and
 * several Prefs totals, then opens the tab and checks the totals, the week's finish icons and the
 * BMI text, colour and gauge. It also checks that two rows open the goal and reminder screens. It
 * then drives the weight chart through the record dialog in kilograms, redraws it in pounds, and
 * edits BMI through the option dialog. The helpers write straight to WorkoutRecordDao and read
 * labels through the chart's value formatter.
 */
package com.pelteria.home;

import static com.pelteria.home.RemindersAndGoalTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.gym.homeexercise.free.R;
import com.pelteria.home.activitys.NotifyFemActivity_yi;
import com.pelteria.home.activitys.SetPlanFemActivity_yi;
import com.pelteria.home.workout.BmiRecordFragment;
import com.pelteria.home.workout.DateUtils;
import com.pelteria.home.workout.OptionDialog;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.RecordDialog;
import com.pelteria.home.workout.WorkoutRecordDao;

import lecho.lib.hellocharts.model.Line;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportTabTest {

    /**
     * Inserts one record on the given yyyy-mm-dd day; only ymdId varies between calls, and the
     * week's finish icons depend on it.
     */
    public static void history(String ymd) {
        ContentValues values = new ContentValues();
        values.put("dateId", 0);
        values.put("totalTime", 60000);
        values.put("typeName", "abs_workout");
        values.put("ymdId", ymd);
        values.put("kcal", 12);
        values.put("min", 1);
        values.put("cos_index", 0);
        WorkoutRecordDao.getInstance(RuntimeEnvironment.getApplication()).insert(values);
    }

    /**
     * Enters a weight in the record dialog, presses its positive button, and idles so the chart
     * refresh posted to the main looper runs.
     */
    public static void addWeight(BmiRecordFragment report, String weight) {
        report.addIcon.performClick();
        RecordDialog dialog = (RecordDialog) ShadowDialog.getLatestDialog();
        dialog.weightInput.setText(weight);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The label drawn at a point of the weight chart. */
    public static String pointLabel(BmiRecordFragment report, int index) {
        // The formatter writes the label right-aligned at the end of the buffer and returns its
        // length, so the text is the last length chars of the 16-char array.
        Line line = report.chartView.getLineChartData().getLines().get(0);
        char[] label = new char[16];
        int length = line.getFormatter().formatChartValue(label, line.getValues().get(index));
        return new String(label, label.length - length, length);
    }

    @Test
    public void reportShowsTotalsWeekBmiAndWeightsInKgThenLb() {
        // Records on days 0 and 4 of the current week should show finish icons 1 and 5 and hide
        // icon 2.
        history(DateUtils.getCurrentWeek().get(0).getYmd());
        history(DateUtils.getCurrentWeek().get(4).getYmd());
        Prefs.getInstance().putInt("tag_total_exercise_number", 2);
        Prefs.getInstance().putInt("tag_total_exercise_kcal", 24);
        // A BMI of 25.3 is expected to read "Overweight" in the colour 0xFFFFCC00.
        Prefs.getInstance().putFloat("tag_bmi_value", 25.3f);
        JSMainActivity_yiyi main = Robolectric.setupActivity(JSMainActivity_yiyi.class);
        main.findViewById(R.id.tabReport).performClick();
        idle();
        // Index 1 of the main screen's fragments is the report tab.
        BmiRecordFragment report = (BmiRecordFragment) main.fragments[1];
        assertEquals("2", report.exerciseNumber.getText().toString());
        assertEquals("24", report.kcalNumber.getText().toString());
        assertEquals(View.VISIBLE, report.weekFinishIcon1.getVisibility());
        assertEquals(View.GONE, report.weekFinishIcon2.getVisibility());
        assertEquals(View.VISIBLE, report.weekFinishIcon5.getVisibility());
        assertTrue(report.dayLabelFri.isSelected());
        assertEquals("25.3", report.bmiValue.getText().toString());
        assertEquals("Overweight", report.healthyTip.getText().toString());
        assertEquals(0xFFFFCC00, report.healthyTip.getCurrentTextColor());
        assertEquals(25.3f, report.bmiView.value, 0.001);

        report.weekGoalLayout.performClick();
        assertEquals(SetPlanFemActivity_yi.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        report.editTimeLayout.performClick();
        assertEquals(NotifyFemActivity_yi.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertEquals(View.VISIBLE, report.chartNoDataView.getVisibility());
        // After weights of 70 then 65.5, the current value is the latest and the lightest, and
        // heaviest keeps the 70 with one decimal.
        addWeight(report, "70");
        addWeight(report, "65.5");
        assertEquals(View.GONE, report.chartNoDataView.getVisibility());
        assertEquals(2, report.chartView.getLineChartData().getLines().get(0).getValues().size());
        assertEquals("65.5 KG", report.currentValues.getText().toString());
        assertEquals("70.0 KG", report.heaviestValues.getText().toString());
        assertEquals("65.5 KG", report.lightestValues.getText().toString());
        assertEquals("65.5", pointLabel(report, 1));

        // In pounds the values become 65.5 x 2.2046 = 144.4 and 70 x 2.2046 = 154.3; refreshChart
        // redraws the chart with the new unit.
        Prefs.getInstance().putBoolean("tag_is_kg", false);
        BmiRecordFragment.refreshChart(report);
        assertEquals("144.4 LB", report.currentValues.getText().toString());
        assertEquals("154.3 LB", report.heaviestValues.getText().toString());
        assertEquals("154.3", pointLabel(report, 0));

        report.editBtn.performClick();
        OptionDialog dialog = (OptionDialog) ShadowDialog.getLatestDialog();
        // a weight of 0 is not usable: the dialog stays open and nothing is stored
        ((EditText) dialog.findViewById(R.id.weightInput)).setText("0");
        ((EditText) dialog.findViewById(R.id.heightInput)).setText("165");
        // A weight of 0 is rejected: the dialog stays open and the stored BMI keeps 25.3.
        dialog.findViewById(R.id.saveText).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(25.3f, Prefs.getInstance().getFloat("tag_bmi_value", 0f), 0.001);
        ((EditText) dialog.findViewById(R.id.weightInput)).setText("154.3");
        ((EditText) dialog.findViewById(R.id.heightInput)).setText("175");
        // With pounds selected, 154.3 lb is about 69.99 kg; over a height of 1.75 m (1.75^2 =
        // 3.0625) that gives 22.85, shown as "22.9".
        dialog.findViewById(R.id.saveText).performClick();
        assertEquals("22.9", report.bmiValue.getText().toString());
        assertEquals("Healthy weight", report.healthyTip.getText().toString());
        // updateBmi reads the stored value again, and 40.1 falls in the "Severely obese" band.
        Prefs.getInstance().putFloat("tag_bmi_value", 40.1f);
        report.updateBmi();
        assertEquals("Severely obese", report.healthyTip.getText().toString());
    }
}
