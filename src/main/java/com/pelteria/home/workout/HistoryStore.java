/*
 * A thin wrapper over one SQLiteDatabase: insert adds a row to the history table, and queryAll
 * reads every row back into WorkoutRecord objects, oldest dateId first.
 */
package com.pelteria.home.workout;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The history table: one row per finished workout.
 */
public class HistoryStore {
    public final SQLiteDatabase db;

    public HistoryStore(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Returns the new row id, or -1 when SQLite reports that the insert failed, as
     * SQLiteDatabase.insert does.
     */
    public long insert(ContentValues values) {
        return db.insert("history", null, values);
    }

    public List<WorkoutRecord> queryAll() {
        List<WorkoutRecord> records = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws partway through the
        // rows.
        try (Cursor cursor = db.query("history", null, null, null, null, null, "dateId ASC")) {
            while (cursor.moveToNext()) {
                WorkoutRecord record = new WorkoutRecord();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // rather than reading from index -1.
                record.dateId = cursor.getLong(cursor.getColumnIndexOrThrow("dateId"));
                record.totalTime = cursor.getLong(cursor.getColumnIndexOrThrow("totalTime"));
                record.typeName = cursor.getString(cursor.getColumnIndexOrThrow("typeName"));
                record.ymdId = cursor.getString(cursor.getColumnIndexOrThrow("ymdId"));
                record.kcal = cursor.getInt(cursor.getColumnIndexOrThrow("kcal"));
                record.min = cursor.getInt(cursor.getColumnIndexOrThrow("min"));
                // The column is named cos_index even though the field is cosIndex.
                record.cosIndex = cursor.getInt(cursor.getColumnIndexOrThrow("cos_index"));
                records.add(record);
            }
        }
        return records;
    }
}
