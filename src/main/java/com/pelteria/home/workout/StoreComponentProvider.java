/*
 * Builds a new StoreComponent from settings, a store opener and a context on every get. Each value
 * is pulled from its own provider at call time and nothing is cached, so every call yields a
 * distinct component. create is a static factory that works the same as the constructor.
 */
package com.pelteria.home.workout;

import java.util.function.Supplier;
import javax.inject.Provider;
import android.content.Context;

public final class StoreComponentProvider implements Supplier {
    public final Provider<Settings> settingsProvider;
    public final Provider<StoreOpener> storeProvider;
    public final Provider<Context> contextProvider;

    public StoreComponentProvider(Provider<Settings> settings,
                                  Provider<StoreOpener> store,
                                  Provider<Context> context) {
        this.settingsProvider = settings;
        this.storeProvider = store;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        // The providers are resolved in the order settings, store, context, so any work they do
        // when resolved runs in that order.
        return new StoreComponent(settingsProvider.get(), storeProvider.get(), contextProvider.get());
    }

    public static StoreComponentProvider create(Provider<Settings> settings,
                                                Provider<StoreOpener> store,
                                                Provider<Context> context) {
        return new StoreComponentProvider(settings, store, context);
    }
}
