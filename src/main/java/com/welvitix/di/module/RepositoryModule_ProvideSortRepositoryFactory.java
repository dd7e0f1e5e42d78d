/*
 * Supplies a SortRepository by passing the SortStorage from its provider to
 * RepositoryModule.provideSortRepository on every get().
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.SortRepository;
import com.welvitix.data.storage.sort.SortStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSortRepositoryFactory implements Factory<SortRepository> {
  private final RepositoryModule module;

  private final Provider<SortStorage> sortStorageProvider;

  public RepositoryModule_ProvideSortRepositoryFactory(RepositoryModule module,
      Provider<SortStorage> sortStorageProvider) {
    this.module = module;
    this.sortStorageProvider = sortStorageProvider;
  }

  @Override
  public SortRepository get() {
    return provideSortRepository(module, sortStorageProvider.get());
  }

  public static RepositoryModule_ProvideSortRepositoryFactory create(RepositoryModule module,
      Provider<SortStorage> sortStorageProvider) {
    // create does the same as the public constructor: it returns a new factory holding the given
    // module and provider.
    return new RepositoryModule_ProvideSortRepositoryFactory(module, sortStorageProvider);
  }

  public static SortRepository provideSortRepository(RepositoryModule instance,
      SortStorage sortStorage) {
    // A null SortRepository from the module is rejected here with a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSortRepository(sortStorage));
  }
}
