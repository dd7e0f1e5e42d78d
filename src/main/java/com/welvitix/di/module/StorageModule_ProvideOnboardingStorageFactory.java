/*
 * Supplies an OnBoardingStorage by handing the Context from contextProvider to
 * StorageModule.provideOnboardingStorage. get() resolves the Context at call time and delegates to
 * the static method, which applies the null check.
 */
package com.welvitix.di.module;

import android.content.Context;

import com.welvitix.data.storage.onboarding.OnBoardingStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideOnboardingStorageFactory implements Factory<OnBoardingStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideOnboardingStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnBoardingStorage get() {
    return provideOnboardingStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideOnboardingStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideOnboardingStorageFactory(module, contextProvider);
  }

  public static OnBoardingStorage provideOnboardingStorage(StorageModule instance, Context context) {
    // Can be called without a provider when a Context is already at hand. A null module result
    // still raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingStorage(context));
  }
}
