/*
 * Builds OnBoardingRepositoryImpl for Dagger from a single storage provider. get() asks the
 * provider for an OnBoardingStorage on every call and hands it to newInstance, which invokes the
 * constructor. create() wraps a provider into a factory, and newInstance serves callers that
 * already hold a storage.
 */
package com.welvitix.data.repository.onboarding;

import com.welvitix.data.storage.onboarding.OnBoardingStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingRepositoryImpl_Factory implements Factory<OnBoardingRepositoryImpl> {
  private final Provider<OnBoardingStorage> storageProvider;

  public OnBoardingRepositoryImpl_Factory(Provider<OnBoardingStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public OnBoardingRepositoryImpl get() {
    return newInstance(storageProvider.get());
  }

  public static OnBoardingRepositoryImpl_Factory create(
      Provider<OnBoardingStorage> storageProvider) {
    return new OnBoardingRepositoryImpl_Factory(storageProvider);
  }

  public static OnBoardingRepositoryImpl newInstance(OnBoardingStorage storage) {
    return new OnBoardingRepositoryImpl(storage);
  }
}
