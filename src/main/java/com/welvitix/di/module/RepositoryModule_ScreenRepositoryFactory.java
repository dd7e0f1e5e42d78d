/*
 * Supplies a ScreenRepository through Dagger's Factory interface by passing a ScreenStorage, taken
 * from its provider, to RepositoryModule.screenRepository. get() resolves the storage and
 * delegates to the static screenRepository method, which also rejects a null result from the
 * module.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.ScreenRepository;
import com.welvitix.data.storage.screen.ScreenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ScreenRepositoryFactory implements Factory<ScreenRepository> {
  private final RepositoryModule module;

  private final Provider<ScreenStorage> storageProvider;

  public RepositoryModule_ScreenRepositoryFactory(RepositoryModule module,
      Provider<ScreenStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public ScreenRepository get() {
    // The storage is fetched on every call and no result is kept, so each get() runs the module
    // method again.
    return screenRepository(module, storageProvider.get());
  }

  public static RepositoryModule_ScreenRepositoryFactory create(RepositoryModule module,
      Provider<ScreenStorage> storageProvider) {
    return new RepositoryModule_ScreenRepositoryFactory(module, storageProvider);
  }

  public static ScreenRepository screenRepository(RepositoryModule instance,
      ScreenStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.screenRepository(storage));
  }
}
