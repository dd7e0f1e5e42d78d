/*
 * Supplies the ABTesting repository by handing seven inputs to ServicesModule.provideABTesting:
 * the develop and debug flags, a vwoKey string, a Context, the location and user data
 * repositories, and the feature toggle use cases. Providers are stored in the constructor and
 * resolved only in get, with one get per provider per call, so each request uses the providers'
 * current values. Both get and outside callers can go through the static provideABTesting helper,
 * which is where the module's result is null-checked.
 */
package com.welvitix.service;

import android.content.Context;

import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideABTestingFactory implements Factory<ABTesting> {
  private final ServicesModule module;

  /**
   * isDevelopProvider and isDebugProvider share the same type, so their order must stay matched
   * across the constructor, create and get, or the two flags swap without any compile error.
   */
  private final Provider<Boolean> isDevelopProvider;

  private final Provider<Boolean> isDebugProvider;

  /**
   * vwoKey is forwarded as given; this class does not check it for null or emptiness.
   */
  private final Provider<String> vwoKeyProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  public ServicesModule_ProvideABTestingFactory(ServicesModule module,
      Provider<Boolean> isDevelopProvider, Provider<Boolean> isDebugProvider,
      Provider<String> vwoKeyProvider, Provider<Context> contextProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    this.module = module;
    this.isDevelopProvider = isDevelopProvider;
    this.isDebugProvider = isDebugProvider;
    this.vwoKeyProvider = vwoKeyProvider;
    this.contextProvider = contextProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
  }

  @Override
  public ABTesting get() {
    // Arguments are passed by position, and the two booleans are unboxed here, so a null from
    // either flag provider throws NullPointerException.
    return provideABTesting(module, isDevelopProvider.get(), isDebugProvider.get(), vwoKeyProvider.get(), contextProvider.get(), locationRepositoryProvider.get(), userDataRepositoryProvider.get(), featureToggleUseCasesProvider.get());
  }

  public static ServicesModule_ProvideABTestingFactory create(ServicesModule module,
      Provider<Boolean> isDevelopProvider, Provider<Boolean> isDebugProvider,
      Provider<String> vwoKeyProvider, Provider<Context> contextProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    return new ServicesModule_ProvideABTestingFactory(module, isDevelopProvider, isDebugProvider, vwoKeyProvider, contextProvider, locationRepositoryProvider, userDataRepositoryProvider, featureToggleUseCasesProvider);
  }

  public static ABTesting provideABTesting(ServicesModule instance, boolean isDevelop,
      boolean isDebug, String vwoKey, Context context,
      LocationRepository locationRepository, UserDataRepository userDataRepository,
      FeatureToggleUseCases featureToggleUseCases) {
    // Throws NullPointerException if provideABTesting returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideABTesting(isDevelop, isDebug, vwoKey, context, locationRepository, userDataRepository, featureToggleUseCases));
  }
}
