/*
 * Builds a new ContextClient on each get from four injected providers: options, context, a string
 * and a callback. The raw Supplier type makes get return Object.
 */
package com.pelteria.home.workout;

import java.util.function.Supplier;
import javax.inject.Provider;
import android.content.Context;

public final class ContextClientFactory implements Supplier {

  public final Provider<ClientOptions> optionsProvider;
  public final Provider<Context> contextProvider;
  public final Provider<String> stringProvider ;
  public final Provider<ClientCallback> callbackProvider;

  public ContextClientFactory(Provider<ClientOptions> optionsProvider, Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<ClientCallback> callbackProvider) {
    this.optionsProvider = optionsProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked once per call, in constructor order.
    return new ContextClient(this.optionsProvider.get(), this.contextProvider.get(),
        this.stringProvider.get(), this.callbackProvider.get());
  }
}
