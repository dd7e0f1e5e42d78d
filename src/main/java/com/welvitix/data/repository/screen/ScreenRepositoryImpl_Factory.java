/*
 * Builds ScreenRepositoryImpl for Dagger from one ScreenStorage provider. get() reads the provider
 * on each call and passes the result to newInstance, which runs the constructor. create() wraps a
 * provider, and newInstance builds the repository directly from a storage the caller already has.
 */
package com.welvitix.data.repository.screen;

import com.welvitix.data.storage.screen.ScreenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenRepositoryImpl_Factory implements Factory<ScreenRepositoryImpl> {
  private final Provider<ScreenStorage> screenStorageProvider;

  public ScreenRepositoryImpl_Factory(Provider<ScreenStorage> screenStorageProvider) {
    this.screenStorageProvider = screenStorageProvider;
  }

  @Override
  public ScreenRepositoryImpl get() {
    return newInstance(screenStorageProvider.get());
  }

  public static ScreenRepositoryImpl_Factory create(
      Provider<ScreenStorage> screenStorageProvider) {
    return new ScreenRepositoryImpl_Factory(screenStorageProvider);
  }

  public static ScreenRepositoryImpl newInstance(ScreenStorage screenStorage) {
    return new ScreenRepositoryImpl(screenStorage);
  }
}
