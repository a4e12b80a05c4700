/*
 * Opens the history store once per application context, in the constructor, and passes inserts and
 * full reads straight to it.
 */
package com.pelteria.home.workout;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

/**
 * The workout history, opened through HistoryStoreProvider.
 */
public class WorkoutRecordDao {
    public static WorkoutRecordDao instance;
    public final Context context;
    public final HistoryStore store;

    public WorkoutRecordDao(Context context) {
        this.context = context;
        // The database opens here, during construction, and not on the first insert or read.
        this.store = new HistoryStoreProvider(context, new StoreOpener()).get().get();
    }

    public static synchronized WorkoutRecordDao getInstance(Context context) {
        // A new application (a new process) opens the store again.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkoutRecordDao(context.getApplicationContext());
        }
        return instance;
    }

    public long insert(ContentValues values) {
        return store.insert(values);
    }

    public List<WorkoutRecord> queryAll() {
        return store.queryAll();
    }
}
