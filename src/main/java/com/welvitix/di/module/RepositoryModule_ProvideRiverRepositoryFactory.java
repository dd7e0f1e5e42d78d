/*
 * Supplies a RiverRepository by passing the RiverApiV4 from apiProvider to
 * RepositoryModule.provideRiverRepository each time get() is called.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.river.RiverRepository;
import com.welvitix.data.net.api.RiverApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRiverRepositoryFactory implements Factory<RiverRepository> {
  private final RepositoryModule module;

  private final Provider<RiverApiV4> apiProvider;

  public RepositoryModule_ProvideRiverRepositoryFactory(RepositoryModule module,
      Provider<RiverApiV4> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RiverRepository get() {
    return provideRiverRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideRiverRepositoryFactory create(RepositoryModule module,
      Provider<RiverApiV4> apiProvider) {
    return new RepositoryModule_ProvideRiverRepositoryFactory(module, apiProvider);
  }

  public static RiverRepository provideRiverRepository(RepositoryModule instance, RiverApiV4 api) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // NullPointerException otherwise, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRiverRepository(api));
  }
}
