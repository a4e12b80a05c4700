package com.pelteria.home.workout;

import java.util.function.Supplier;
import javax.inject.Provider;

/**
 * Builds a new ConfiguredClient on every get(); nothing is cached, so each call pulls fresh values
 * from all five providers.
 */
public final class ConfiguredClientFactory implements Supplier {
  public final Provider<String> nameProvider;
  public final Provider<String> tagProvider;
  public final Provider<ClientConfig> configProvider;
  public final Provider<ClientStorage> storageProvider;
  public final Provider<ClientScheduler> schedulerProvider;

  public ConfiguredClientFactory(Provider<String> provider, Provider<String> provider2, Provider<ClientConfig> provider3, Provider<ClientStorage> provider4, Provider<ClientScheduler> provider5) {
    this.nameProvider = provider;
    this.tagProvider = provider2;
    this.configProvider = provider3;
    this.storageProvider = provider4;
    this.schedulerProvider = provider5;
  }

  public static ConfiguredClientFactory create(Provider<String> provider, Provider<String> provider2, Provider<ClientConfig> provider3, Provider<ClientStorage> provider4, Provider<ClientScheduler> provider5) {
    return new ConfiguredClientFactory(provider, provider2, provider3, provider4, provider5);
  }

  @Override
  public final Object get() {
    // Argument order must match the ConfiguredClient constructor. Name and tag are both String
    // providers, so swapping them still compiles.
    return new ConfiguredClient(this.nameProvider.get(), this.tagProvider.get(), this.configProvider.get(), this.storageProvider.get(), this.schedulerProvider.get());
  }
}
