/*
 * Supplies an OnBoardingRepository by reading an OnBoardingStorage from its provider and passing
 * it to RepositoryModule.provideOnboardingRepository.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.OnBoardingRepository;
import com.welvitix.data.storage.onboarding.OnBoardingStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOnboardingRepositoryFactory implements Factory<OnBoardingRepository> {
  private final RepositoryModule module;

  private final Provider<OnBoardingStorage> storageProvider;

  public RepositoryModule_ProvideOnboardingRepositoryFactory(RepositoryModule module,
      Provider<OnBoardingStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public OnBoardingRepository get() {
    // The storage provider is asked on every call. Whether successive repositories share one
    // storage depends on that provider, not on this class.
    return provideOnboardingRepository(module, storageProvider.get());
  }

  public static RepositoryModule_ProvideOnboardingRepositoryFactory create(RepositoryModule module,
      Provider<OnBoardingStorage> storageProvider) {
    return new RepositoryModule_ProvideOnboardingRepositoryFactory(module, storageProvider);
  }

  public static OnBoardingRepository provideOnboardingRepository(RepositoryModule instance,
      OnBoardingStorage storage) {
    // Throws NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(storage));
  }
}
