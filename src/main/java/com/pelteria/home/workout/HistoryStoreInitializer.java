package com.pelteria.home.workout;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the history table when its database is new.
 */
public class HistoryStoreInitializer {
    public final HistoryStoreProvider provider;

    public HistoryStoreInitializer(HistoryStoreProvider provider) {
        this.provider = provider;
    }

    public void onCreate(SQLiteDatabase db) {
        HistoryTable.createTable(db);
    }
}
