/*
 * open builds a helper for history.db at version 1 and opens the database at once; Android calls
 * onCreate only when the file does not yet exist, and it hands table creation to the initializer.
 */
package com.pelteria.home.workout;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the history database, letting the initializer create its table.
 */
public class StoreOpener {
    public Handle<HistoryStore> open(final HistoryStoreInitializer initializer) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(initializer.provider.context, "history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                initializer.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        final HistoryStore store = new HistoryStore(helper.getWritableDatabase());
        // Every call of the returned handle yields the same store built above.
        return () -> store;
    }
}
