/*
 * Supplies a DeviceDataRepository that needs no dependencies: get() calls the static
 * provideDeviceDataRepository, which asks RepositoryModule for the instance and throws
 * NullPointerException if it returns null.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.DeviceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDeviceDataRepositoryFactory implements Factory<DeviceDataRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDeviceDataRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public DeviceDataRepository get() {
    // No result is kept, so each call reaches the module method again.
    return provideDeviceDataRepository(module);
  }

  public static RepositoryModule_ProvideDeviceDataRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideDeviceDataRepositoryFactory(module);
  }

  public static DeviceDataRepository provideDeviceDataRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDataRepository());
  }
}
