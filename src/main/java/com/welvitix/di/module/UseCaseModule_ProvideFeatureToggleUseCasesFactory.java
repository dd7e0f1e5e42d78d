/*
 * Creates FeatureToggleUseCases through UseCaseModule.provideFeatureToggleUseCases from a build
 * version name String, a DeviceDataRepository and a FeatureToggleRepository. The constructor only
 * holds the providers. get() resolves them in declaration order and hands the values to the static
 * method, which rejects a null module result.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.DeviceDataRepository;
import com.welvitix.common.repository.FeatureToggleRepository;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFeatureToggleUseCasesFactory implements Factory<FeatureToggleUseCases> {
  private final UseCaseModule module;

  /**
   * Provides the buildVersionName String, which is passed to the module unchanged as its first
   * argument.
   */
  private final Provider<String> buildVersionNameProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public UseCaseModule_ProvideFeatureToggleUseCasesFactory(UseCaseModule module,
      Provider<String> buildVersionNameProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.module = module;
    this.buildVersionNameProvider = buildVersionNameProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public FeatureToggleUseCases get() {
    // Nothing is cached, so each call resolves all three providers and calls the module method
    // again.
    return provideFeatureToggleUseCases(module, buildVersionNameProvider.get(), deviceDataRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideFeatureToggleUseCasesFactory create(UseCaseModule module,
      Provider<String> buildVersionNameProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new UseCaseModule_ProvideFeatureToggleUseCasesFactory(module, buildVersionNameProvider, deviceDataRepositoryProvider, featureToggleRepositoryProvider);
  }

  public static FeatureToggleUseCases provideFeatureToggleUseCases(UseCaseModule instance,
      String buildVersionName, DeviceDataRepository deviceDataRepository,
      FeatureToggleRepository featureToggleRepository) {
    // checkNotNullFromProvides throws NullPointerException if provideFeatureToggleUseCases returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleUseCases(buildVersionName, deviceDataRepository, featureToggleRepository));
  }
}
