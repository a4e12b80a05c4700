/*
 * Keeps weight records in weight.db through one helper per application context. insert adds a row,
 * and queryAll reads every row back sorted by the autoincrement wid, which follows the order of
 * insertion.
 */
package com.pelteria.home.workout;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The weight records, in their own table, in the order they were added.
 */
public class WeightRecordDao extends SQLiteOpenHelper {
    public static WeightRecordDao instance;
    public final Context context;

    public WeightRecordDao(Context context) {
        super(context, "weight.db", null, 1);
        this.context = context;
    }

    public static synchronized WeightRecordDao getInstance(Context context) {
        // A new application (a new process) opens the database again.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WeightRecordDao(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when weight.db is first created; both columns are NOT NULL, so a row with a
        // null date is not written.
        db.execSQL("CREATE TABLE weight (wid INTEGER PRIMARY KEY AUTOINCREMENT, date_text TEXT NOT NULL, weight REAL NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(String dateText, float weight) {
        ContentValues values = new ContentValues();
        values.put("date_text", dateText);
        values.put("weight", weight);
        // SQLiteDatabase.insert returns the new row's wid, or -1 if the row could not be written.
        return getWritableDatabase().insert("weight", null, values);
    }

    public List<WeightRecord> queryAll() {
        List<WeightRecord> records = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws;
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
        try (Cursor cursor = getReadableDatabase().query("weight", null, null, null, null, null, "wid ASC")) {
            while (cursor.moveToNext()) {
                records.add(new WeightRecord(cursor.getString(cursor.getColumnIndexOrThrow("date_text")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("weight"))));
            }
        }
        return records;
    }
}
