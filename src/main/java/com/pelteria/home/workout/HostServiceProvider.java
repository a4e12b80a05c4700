/*
 * Supplies the HostService held by a ServiceHolder. Each get fetches the holder from its provider
 * again and passes the instance through Dagger's null check.
 */
package com.pelteria.home.workout;

import dagger.internal.Preconditions;
import java.util.function.Supplier;
import javax.inject.Provider;

public final class HostServiceProvider implements Supplier {
    public final ServiceModule component;
    public final Provider<ServiceHolder> sourceProvider;

    public HostServiceProvider(ServiceModule component, Provider<ServiceHolder> source) {
        this.component = component;
        this.sourceProvider = source;
    }

    @Override
    public final Object get() {
        HostService svc = sourceProvider.get().instance;
        // If the holder's instance is null, get throws a NullPointerException with this message
        // and returns nothing.
        Preconditions.checkNotNull(svc, "Cannot return null from a non-@Nullable @Provides method");
        return svc;
    }

    public static HostServiceProvider create(ServiceModule component, Provider<ServiceHolder> source) {
        return new HostServiceProvider(component, source);
    }
}
