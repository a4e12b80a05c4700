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
    public static List<WeekDay> getCurrentWeek() {
        Calendar day = Calendar.getInstance();
        day.setFirstDayOfWeek(Calendar.MONDAY);
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<WeekDay> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(new WeekDay(formatYmd(day.getTimeInMillis()), String.valueOf(day.get(Calendar.DAY_OF_MONTH))));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    // Callers use months 1-12, and these methods convert to and from the 0-based months of
    // Calendar.
    /**
     * 日付の曜日を取得する
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 曜日、日:1、月:2、火:3、水:4、木:5、金:6、土:7
     */
    public static int getDayOfWeek(int year, int month, int day) {
        // Uses the default time zone and a lenient Calendar, so out-of-range input rolls over,
        // e.g. month 13 of 2023 reads as January 2024.
        Calendar calendar = Calendar.getInstance();
        //月はindex0から始まり、0=1月、1=2月の順番に変更
        calendar.set(year, month - 1, day);
        //Calendar 日:1、月:2、火:3、水:4、木:5、金:6、土:7 毎月の日付 1- 31 毎年の日付 1 - 365。
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 年月から、最大日を取得する
     *
     * @param year  年
     * @param month 月
     * @return 最大日
     */
    public static int getMaxDayOfMonth(int year, int month) {
        // Day 1 keeps the month from rolling over before the maximum is read; year 2024, month 2
        // gives 29.
        Calendar calendar = Calendar.getInstance();
        //月はindex0から始まり、0=1月、1=2月の順番に変更
        calendar.set(year, month - 1, 1);
        //毎月の日付 1- 31、毎年の日付 1 - 365
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int[] toYearMonthDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Returns {year, month 1-12, day}, e.g. a March date gives month 3.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
