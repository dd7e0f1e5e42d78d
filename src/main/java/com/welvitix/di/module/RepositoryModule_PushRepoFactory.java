/*
 * Supplies a PushRepository by passing the SharedObjectsStorage from its provider to
 * RepositoryModule.pushRepo on each get().
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.PushRepository;
import com.welvitix.common.storage.SharedObjectsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PushRepoFactory implements Factory<PushRepository> {
  private final RepositoryModule module;

  /**
   * The storage is requested only when get() runs, not when the factory is built.
   */
  private final Provider<SharedObjectsStorage> sharedObjectsStorageProvider;

  public RepositoryModule_PushRepoFactory(RepositoryModule module,
      Provider<SharedObjectsStorage> sharedObjectsStorageProvider) {
    this.module = module;
    this.sharedObjectsStorageProvider = sharedObjectsStorageProvider;
  }

  @Override
  public PushRepository get() {
    return pushRepo(module, sharedObjectsStorageProvider.get());
  }

  public static RepositoryModule_PushRepoFactory create(RepositoryModule module,
      Provider<SharedObjectsStorage> sharedObjectsStorageProvider) {
    return new RepositoryModule_PushRepoFactory(module, sharedObjectsStorageProvider);
  }

  public static PushRepository pushRepo(RepositoryModule instance,
      SharedObjectsStorage sharedObjectsStorage) {
    // pushRepo must not return null; checkNotNullFromProvides throws NullPointerException if it
    // does.
    return Preconditions.checkNotNullFromProvides(instance.pushRepo(sharedObjectsStorage));
  }
}
