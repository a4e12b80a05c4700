/*
 * Creates the history table, which holds one row per session with date keys, type name, kcal,
 * minutes, course index and total time.
 */
package com.pelteria.home.workout;

import android.database.sqlite.SQLiteDatabase;

public class HistoryTable {

    public static void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call a no-op, so an existing table and its rows stay
        // untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "history" + "(" +
                "cid" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "dateId" + " LONG, " +
                "typeName" + " TEXT NOT NULL, " +
                "ymdId" + " TEXT NOT NULL, " +
                "kcal" + " INTEGER NOT NULL, " +
                "min" + " INTEGER NOT NULL, " +
                "cos_index" + " INTEGER NOT NULL, " +
                "totalTime" + " INTEGER NOT NULL" +
                ")");
    }
}
