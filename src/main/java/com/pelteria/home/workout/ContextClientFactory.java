package com.pelteria.home.workout;

import java.util.function.Supplier;
import javax.inject.Provider;
import android.content.Context;

/**
 * Creates a new ContextClient on each get(). Providers are resolved at call time, not when the
 * factory is built.
 */
public final class ContextClientFactory implements Supplier {

  public final Provider<ClientOptions> optionsProvider;
  public final Provider<Context> contextProvider;
  public final Provider<String> stringProvider ;
  public final Provider<ClientCallback> callbackProvider;

  public ContextClientFactory(Provider<ClientOptions> provider, Provider<Context> provider2, Provider<String> provider3,
      Provider<ClientCallback> provider4) {
    this.optionsProvider = provider;
    this.contextProvider = provider2;
    this.stringProvider = provider3;
    this.callbackProvider = provider4;
  }

  @Override
  public final Object get() {
    // Argument order must match the ContextClient constructor.
    return new ContextClient(this.optionsProvider.get(), this.contextProvider.get(),
        this.stringProvider.get(), this.callbackProvider.get());
  }
}
