/*
 * Handles a click on the current day of a seven-by-four plan. All state lives in the activity and
 * is reached through its static accessors. A day whose one-based number is a multiple of four is a
 * rest day and is completed in place. Any other day opens that day's exercise list. Rest-day
 * progress is saved to preferences.
 */
package com.pelteria.home.workout;

import android.content.Intent;
import android.view.View;

import com.pelteria.home.activitys.PlayListFemActivity_yi;
import com.pelteria.home.activitys.SevenDayFemActivity_yi;
import com.gym.homeexercise.free.R;

public class SevenDayClickListener implements View.OnClickListener {
    public final SevenDayFemActivity_yi activity;

    public SevenDayClickListener(SevenDayFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click past the last plan item does nothing, which also keeps the get below in range.
        if (SevenDayFemActivity_yi.getCurrentDay(activity) < SevenDayFemActivity_yi.getPlanHelper(activity).getItems().size()) {
            SevenFourInfo item = SevenDayFemActivity_yi.getPlanHelper(activity).getItems().get(SevenDayFemActivity_yi.getCurrentDay(activity));
            // Zero-based day 3 gives (3+1)%4 == 0, so it takes the rest branch. Day 2 gives 3 and
            // opens the list.
            if ((SevenDayFemActivity_yi.getCurrentDay(activity) + 1) % 4 != 0) {
                Intent intent = new Intent(activity, PlayListFemActivity_yi.class);   //动作列表
                intent.putExtra("seven_four_info", item);
                intent.putExtra("type_name", SevenDayFemActivity_yi.getTypeName(activity));
                intent.putExtra("is7x4", true);
                // The day extra is one-based, matching the number the user sees.
                intent.putExtra("day", SevenDayFemActivity_yi.getCurrentDay(activity) + 1);
                intent.putExtra("week", SevenDayFemActivity_yi.getWeekNumber(activity));
                String typeCode = SevenDayFemActivity_yi.typeCodeOf(activity, SevenDayFemActivity_yi.getTypeName(activity));
                String label = activity.getString(R.string.action_20001, typeCode);
                EventLogger.log(activity, "20001", "content_20001", label);
                // Starting for result with code 200 returns the list's outcome to the activity
                // when it closes.
                activity.startActivityForResult(intent, 200);
            } else {
                // The rest day is marked recorded in the store and complete in the status list,
                // then redrawn while it is still the current day.
                DayRecordStore.getInstance(activity).markRecorded(true, item.getPid());
                SevenDayFemActivity_yi.getDayStatuses(activity).get(SevenDayFemActivity_yi.getCurrentDay(activity)).setComplete(true);
                SevenDayFemActivity_yi.callBindDay(activity, SevenDayFemActivity_yi.getCurrentDay(activity));
                SevenDayFemActivity_yi.postDecrementRemainingDays(activity);
                SevenDayFemActivity_yi.callRefreshProgressText(activity);
                long now = System.currentTimeMillis();
                // The increment comes after the first bind, so the second bind draws the newly
                // current day. The timestamp was taken just before.
                SevenDayFemActivity_yi.postIncrementCurrentDay(activity);
                SevenDayFemActivity_yi.callBindDay(activity, SevenDayFemActivity_yi.getCurrentDay(activity));
                // Saves the new day under the type name, the click time, and the course index plus
                // one under the type's tag_current_day key, which TrainFragment reads for its day
                // count and percent.
                Prefs.getInstance().putInt(SevenDayFemActivity_yi.getTypeName(activity), SevenDayFemActivity_yi.getCurrentDay(activity));
                Prefs.getInstance().putLong("tag_last_time", now);
                Prefs.getInstance().putInt(SevenDayFemActivity_yi.getTypeName(activity) + "tag_current_day", item.getCosIndex() + 1);
                SevenDayFemActivity_yi.callUpdateTabs(activity, SevenDayFemActivity_yi.getCurrentDay(activity));
            }
        }
    }
}
