package com.pelteria.home.workout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {
    /**
     * The day as the history's ymdId, e.g. "2024-05-17".
     */
    public static String formatYmd(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /**
     * The day as digits, e.g. "20240517".
     */
    public static String formatDayId(long millis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(millis));
    }

    /**
     * The same time of day on the day before.
     */
    public static long dayBefore(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.add(Calendar.DAY_OF_MONTH, -1);
        return day.getTimeInMillis();
    }

    /**
     * "mm:ss" in milliseconds, e.g. "05:07" gives 307000.
     */
    public static long parseToMillis(String time) {
        String[] parts = time.split(":");
        return (Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1])) * 1000;
    }

    /**
     * This week's seven days, Monday first.
     */
    public static List<DayInfo> getDays() {
        Calendar day = Calendar.getInstance();
        day.setFirstDayOfWeek(Calendar.MONDAY);
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<DayInfo> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(new DayInfo(formatYmd(day.getTimeInMillis()), String.valueOf(day.get(Calendar.DAY_OF_MONTH))));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public static List<WeekDay> getCurrentWeek() {
        return new ArrayList<WeekDay>(getDays());
    }
}
