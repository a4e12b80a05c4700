/*
 * Shows a course's 28-day plan as four week labels, each followed by a row of seven day cells.
 * onEnter reads the type_name extra, takes the course at that name's position in
 * CourseRepository.TYPES, builds the labels and cells, then calls load. load reads the current day
 * from Prefs under the type name and each item's done state from DayRecordStore, counts
 * remainingDays, and repaints cells, progress text and week tabs. The static accessors expose
 * currentDay, remainingDays and dayStatuses, step the counters, and call the repaint methods, so a
 * single day can be updated without a full reload.
 */
package com.pelteria.home.activitys;

import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gym.homeexercise.free.R;
import com.pelteria.home.workout.BackClickListener;
import com.pelteria.home.workout.BaseActivity;
import com.pelteria.home.workout.Course;
import com.pelteria.home.workout.CourseRepository;
import com.pelteria.home.workout.DayRecordStore;
import com.pelteria.home.workout.DayStatus;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.ScreenUtils;
import com.pelteria.home.workout.SevenDayClickListener;
import com.pelteria.home.workout.SevenFourInfo;
import com.pelteria.home.workout.StatusBarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A course's 28-day plan: four weeks of seven days with their done marks and the current day
 * (stored under the type name). Start runs the current day (SevenDayClickListener); a 201 result
 * from the day's preview reloads the plan.
 */
public class SevenDayFemActivity_yi extends BaseActivity {
    public String typeName;
    public Course planHelper;
    public int currentDay;
    public int remainingDays;
    public List<DayStatus> dayStatuses = new ArrayList<>();
    /**
     * One cell per plan day, index 0 to 27; dayViews.length (28) is also the plan total shown in
     * the progress text.
     */
    public TextView[] dayViews = new TextView[28];
    public TextView[] weekTabs = new TextView[4];
    public TextView titleView;
    public TextView progressText;
    public TextView daysLeftText;
    public TextView startButton;
    public ImageView backIcon;
    public LinearLayout weeksLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seven_day;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = (TextView) findViewById(R.id.topTitle);
        backIcon = (ImageView) findViewById(R.id.iconBack);
        progressText = (TextView) findViewById(R.id.progressText);
        daysLeftText = (TextView) findViewById(R.id.daysLeftText);
        startButton = (TextView) findViewById(R.id.startBtn);
        weeksLayout = (LinearLayout) findViewById(R.id.weeksLayout);
        backIcon.setOnClickListener(new BackClickListener(this));
        startButton.setOnClickListener(new SevenDayClickListener(this));
        StatusBarHelper.setupTopBar(this, findViewById(R.id.topbar));
    }

    @Override
    public void onEnter() {
        super.onEnter();
        typeName = getIntent().getStringExtra("type_name");
        // The course is found by position, so getCourses must list courses in the same order as
        // CourseRepository.TYPES.
        planHelper = new CourseRepository(this).getCourses().get(Arrays.asList(CourseRepository.TYPES).indexOf(typeName));
        titleView.setText(planHelper.getNameRes());
        // Each week adds its label and then its row, so weeksLayout alternates label and row four
        // times. Cell text is 1-based: week 1, d 3 gives index 10 and shows 11.
        for (int week = 0; week < 4; week++) {
            weekTabs[week] = new TextView(this);
            weekTabs[week].setText(getString(R.string.tip_week, week + 1));
            weekTabs[week].setTextColor(getResources().getColorStateList(R.color.tab_text, null));
            weekTabs[week].setPadding(0, ScreenUtils.toPx(this, 12), 0, ScreenUtils.toPx(this, 4));
            weeksLayout.addView(weekTabs[week]);
            LinearLayout row = new LinearLayout(this);
            for (int d = 0; d < 7; d++) {
                TextView cell = new TextView(this);
                cell.setText(String.valueOf(week * 7 + d + 1));
                cell.setGravity(Gravity.CENTER);
                cell.setBackgroundResource(R.drawable.day_cell);
                // Width 0 with weight 1 shares the row evenly among the seven cells; the height is
                // 40 converted by ScreenUtils.toPx.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ScreenUtils.toPx(this, 40), 1);
                params.setMargins(4, 4, 4, 4);
                row.addView(cell, params);
                dayViews[week * 7 + d] = cell;
            }
            weeksLayout.addView(row);
        }
        load();
    }

    public final void load() {
        // Day 0 when nothing is stored under the type name yet.
        currentDay = Prefs.getInstance().getInt(typeName, 0);
        // load also runs again after a 201 result, so the list and the count are reset first.
        // Without this the list would keep the old entries at the front, and bindDay would read
        // stale statuses.
        dayStatuses.clear();
        remainingDays = 0;
        // One DayStatus per course item, in item order; bindDay reads them by day index, so the
        // course needs at least 28 items for every cell to bind.
        for (SevenFourInfo item : planHelper.getItems()) {
            DayStatus status = new DayStatus(DayRecordStore.getInstance(this).isRecorded(item.getPid()));
            dayStatuses.add(status);
            // Counts the items not yet recorded: with 5 of 28 recorded, 23 remain.
            remainingDays += status.isComplete() ? 0 : 1;
        }
        for (int day = 0; day < dayViews.length; day++) {
            bindDay(day);
        }
        refreshProgressText();
        updateTabs(currentDay);
    }

    /**
     * A done day is selected, the current day activated.
     */
    public final void bindDay(int day) {
        // Guards the cell array only; dayStatuses must still hold an entry for this day.
        if (day < dayViews.length) {
            dayViews[day].setSelected(dayStatuses.get(day).isComplete());
            dayViews[day].setActivated(day == currentDay);
        }
    }

    public final void refreshProgressText() {
        // The done count is derived as 28 minus remainingDays: 23 left shows 5 of 28.
        progressText.setText(getString(R.string.tip_plan_progress, dayViews.length - remainingDays, dayViews.length));
        daysLeftText.setText(getString(R.string.tip_days_left, String.valueOf(remainingDays)));
    }

    public final void updateTabs(int day) {
        for (int week = 0; week < weekTabs.length; week++) {
            // Integer division gives the week: days 0 to 6 select tab 0, and day 9 selects tab 1.
            weekTabs[week].setSelected(week == day / 7);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 answered with 201 reloads; any other result leaves the shown state as
        // it is.
        if (requestCode == 200 && resultCode == 201) {
            load();
        }
    }

    public static int getCurrentDay(SevenDayFemActivity_yi activity) {
        return activity.currentDay;
    }

    public static Course getPlanHelper(SevenDayFemActivity_yi activity) {
        return activity.planHelper;
    }

    public static String getTypeName(SevenDayFemActivity_yi activity) {
        return activity.typeName;
    }

    /**
     * The week is 1-based: day 0 is in week 1, day 13 in week 2.
     */
    public static int getWeekNumber(SevenDayFemActivity_yi activity) {
        return activity.currentDay / 7 + 1;
    }

    public static String typeCodeOf(SevenDayFemActivity_yi activity, String typeName) {
        // Strips the suffixes, then uppercases: "leg_workout" becomes "LEG".
        return typeName.replace("_workout", "").replace("_body", "").toUpperCase();
    }

    public static void callBindDay(SevenDayFemActivity_yi activity, int day) {
        activity.bindDay(day);
    }

    public static List<DayStatus> getDayStatuses(SevenDayFemActivity_yi activity) {
        return activity.dayStatuses;
    }

    public static int postDecrementRemainingDays(SevenDayFemActivity_yi activity) {
        // Returns the value from before the decrement. The progress text changes only once
        // callRefreshProgressText runs.
        return activity.remainingDays--;
    }

    public static int postIncrementCurrentDay(SevenDayFemActivity_yi activity) {
        // Returns the old day. The cell activation and week tabs change only after callBindDay and
        // callUpdateTabs run for the new day.
        return activity.currentDay++;
    }

    public static void callRefreshProgressText(SevenDayFemActivity_yi activity) {
        activity.refreshProgressText();
    }

    public static void callUpdateTabs(SevenDayFemActivity_yi activity, int day) {
        activity.updateTabs(day);
    }
}
