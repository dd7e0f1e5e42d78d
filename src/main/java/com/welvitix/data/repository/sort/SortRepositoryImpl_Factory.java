/*
 * Builds SortRepositoryImpl for Dagger from one SortStorage provider. Each get() call reads that
 * provider and hands the storage to newInstance, which calls the constructor. create() wraps the
 * provider, and newInstance serves direct construction.
 */
package com.welvitix.data.repository.sort;

import com.welvitix.data.storage.sort.SortStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SortRepositoryImpl_Factory implements Factory<SortRepositoryImpl> {
  private final Provider<SortStorage> sortStorageProvider;

  public SortRepositoryImpl_Factory(Provider<SortStorage> sortStorageProvider) {
    this.sortStorageProvider = sortStorageProvider;
  }

  @Override
  public SortRepositoryImpl get() {
    return newInstance(sortStorageProvider.get());
  }

  public static SortRepositoryImpl_Factory create(
      Provider<SortStorage> sortStorageProvider) {
    return new SortRepositoryImpl_Factory(sortStorageProvider);
  }

  public static SortRepositoryImpl newInstance(SortStorage sortStorage) {
    return new SortRepositoryImpl(sortStorage);
  }
}
