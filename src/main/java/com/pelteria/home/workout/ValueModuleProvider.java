/*
 * Passes each get to ValueModule.provide without caching. create wraps a module the same way the
 * constructor does.
 */
package com.pelteria.home.workout;

import java.util.function.Supplier;

public final class ValueModuleProvider implements Supplier {
  public final ValueModule delegate;

  public ValueModuleProvider(ValueModule delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return delegate.provide();
  }

  public static ValueModuleProvider create(ValueModule module) {
    return new ValueModuleProvider(module);
  }
}
