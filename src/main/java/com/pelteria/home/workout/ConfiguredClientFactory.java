/*
 * Builds a ConfiguredClient from five injected providers, one for each constructor argument. It
 * implements the raw Supplier type, so get returns Object and callers cast the result.
 */
package com.pelteria.home.workout;

import java.util.function.Supplier;
import javax.inject.Provider;

public final class ConfiguredClientFactory implements Supplier {
  public final Provider<String> nameProvider;
  public final Provider<String> tagProvider;
  public final Provider<ClientConfig> configProvider;
  public final Provider<ClientStorage> storageProvider;
  public final Provider<ClientScheduler> schedulerProvider;

  public ConfiguredClientFactory(Provider<String> nameProvider, Provider<String> tagProvider, Provider<ClientConfig> configProvider, Provider<ClientStorage> storageProvider, Provider<ClientScheduler> schedulerProvider) {
    this.nameProvider = nameProvider;
    this.tagProvider = tagProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static ConfiguredClientFactory create(Provider<String> nameProvider, Provider<String> tagProvider, Provider<ClientConfig> configProvider, Provider<ClientStorage> storageProvider, Provider<ClientScheduler> schedulerProvider) {
    return new ConfiguredClientFactory(nameProvider, tagProvider, configProvider, storageProvider, schedulerProvider);
  }

  /**
   * Asks every provider again on each call and returns a new client, so nothing is cached here;
   * whether the parts are shared depends on the providers. Arguments go in order name, tag,
   * config, storage, scheduler.
   */
  @Override
  public final Object get() {
    return new ConfiguredClient(this.nameProvider.get(), this.tagProvider.get(), this.configProvider.get(), this.storageProvider.get(), this.schedulerProvider.get());
  }
}
