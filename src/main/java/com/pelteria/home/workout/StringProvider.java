/*
 * Returns the string from StringSource.provideString on each get. Dagger's check throws
 * NullPointerException when the source yields null.
 */
package com.pelteria.home.workout;

import dagger.internal.Preconditions;
import java.util.function.Supplier;

public final class StringProvider implements Supplier {
    public final StringSource source;

    public StringProvider(StringSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        String value = source.provideString();
        Preconditions.checkNotNull(value,
                "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
