/*
 * Opens achievement.db at version 1 through one shared helper per application context. onCreate
 * builds the achievement table and fills it from CATEGORIES and COUNTS, where COUNTS[c] holds the
 * targets for CATEGORIES[c]. AchievementIcons reads the same two arrays, so its icon keys match
 * the table's rows.
 */
package com.pelteria.home.workout;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The achievement database. On creation the table gets its 27 badges: type_index is the
 * category plus the count, e.g. 10003 for a 3-day streak.
 */
public class AchievementDbHelper extends SQLiteOpenHelper {
    /**
     * Counts must stay below 10000 so that type_index values of different categories never
     * overlap; for example 20000 + 365 gives 20365.
     */
    public static final int[][] COUNTS = {
            {1, 3, 5, 7, 14, 21, 30, 60, 100},
            {3, 10, 30, 60, 100, 200, 365, 730, 1000},
            {3, 7, 10, 30, 60, 100, 150, 200, 500}};
    public static final int[] CATEGORIES = {10000, 20000, 30000};
    public static AchievementDbHelper instance;
    public final Context context;

    public AchievementDbHelper(Context context) {
        super(context, "achievement.db", null, 1);
        this.context = context;
    }

    public static synchronized AchievementDbHelper getInstance(Context context) {
        // A new application (a new process) gets a new helper.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AchievementDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Finish time, animation flag and completion default to 0, so every seeded badge starts as
        // not finished and not shown.
        db.execSQL("CREATE TABLE achievement (aid INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, "
                + "type_index INTEGER NOT NULL, count INTEGER NOT NULL, finish_millis INTEGER NOT NULL DEFAULT 0, "
                + "isPlayAnimation INTEGER NOT NULL DEFAULT 0, isComplate INTEGER NOT NULL DEFAULT 0)");
        for (int c = 0; c < CATEGORIES.length; c++) {
            for (int count : COUNTS[c]) {
                ContentValues values = new ContentValues();
                values.put("type", CATEGORIES[c]);
                values.put("type_index", CATEGORIES[c] + count);
                values.put("count", count);
                db.insert("achievement", null, values);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
