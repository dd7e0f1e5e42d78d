/*
 * Builds a FeatureToggleRepository from a develop flag, a FeatureToggleApi and a FeaturesStorage.
 * get() reads the Boolean provider and the other two Providers. The static
 * provideFeatureToggleRepository then forwards them to RepositoryModule and checks the result for
 * null.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.FeatureToggleRepository;
import com.welvitix.data.net.api.FeatureToggleApi;
import com.welvitix.data.storage.features.FeaturesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFeatureToggleRepositoryFactory implements Factory<FeatureToggleRepository> {
  private final RepositoryModule module;

  /**
   * Typed as Provider<Boolean> but passed on as a primitive boolean, so the value is unboxed in
   * get().
   */
  private final Provider<Boolean> isDevelopProvider;

  private final Provider<FeatureToggleApi> apiProvider;

  private final Provider<FeaturesStorage> featuresStorageProvider;

  public RepositoryModule_ProvideFeatureToggleRepositoryFactory(RepositoryModule module,
      Provider<Boolean> isDevelopProvider, Provider<FeatureToggleApi> apiProvider,
      Provider<FeaturesStorage> featuresStorageProvider) {
    this.module = module;
    this.isDevelopProvider = isDevelopProvider;
    this.apiProvider = apiProvider;
    this.featuresStorageProvider = featuresStorageProvider;
  }

  @Override
  public FeatureToggleRepository get() {
    // The flag is unboxed when isDevelopProvider.get() is passed as a boolean, so a null Boolean
    // from that provider throws NullPointerException before the module is called.
    return provideFeatureToggleRepository(module, isDevelopProvider.get(), apiProvider.get(), featuresStorageProvider.get());
  }

  public static RepositoryModule_ProvideFeatureToggleRepositoryFactory create(RepositoryModule module,
      Provider<Boolean> isDevelopProvider, Provider<FeatureToggleApi> apiProvider,
      Provider<FeaturesStorage> featuresStorageProvider) {
    return new RepositoryModule_ProvideFeatureToggleRepositoryFactory(module, isDevelopProvider, apiProvider, featuresStorageProvider);
  }

  /**
   * Takes a primitive, so direct callers cannot pass null for the flag; only the returned
   * repository is checked.
   */
  public static FeatureToggleRepository provideFeatureToggleRepository(RepositoryModule instance,
      boolean isDevelop, FeatureToggleApi api, FeaturesStorage featuresStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleRepository(isDevelop, api, featuresStorage));
  }
}
