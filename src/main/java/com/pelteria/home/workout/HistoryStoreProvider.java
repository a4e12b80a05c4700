/*
 * Hands out HistoryStore handles: each get asks the StoreOpener to open a store with a new
 * HistoryStoreInitializer, which is given this provider and so its context and opener.
 */
package com.pelteria.home.workout;

import android.content.Context;

public final class HistoryStoreProvider implements Factory<HistoryStore> {
    public final Context context;
    public final StoreOpener store;

    public HistoryStoreProvider(Context context,
                                StoreOpener store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public final Handle<HistoryStore> get() {
        return store.open(new HistoryStoreInitializer(this));
    }
}
