/*
 * Provides an InAppUpdateRepository backed by an InAppUpdateStorage. get() fetches the storage
 * from its Provider and hands it to the static provideInAppUpdateRepository. That method calls
 * RepositoryModule and throws NullPointerException on a null result.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.InAppUpdateRepository;
import com.welvitix.data.storage.inappupdate.InAppUpdateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInAppUpdateRepositoryFactory implements Factory<InAppUpdateRepository> {
  private final RepositoryModule module;

  /**
   * Held unresolved until get(), so creating this factory does not create the storage.
   */
  private final Provider<InAppUpdateStorage> inAppUpdateStorageProvider;

  public RepositoryModule_ProvideInAppUpdateRepositoryFactory(RepositoryModule module,
      Provider<InAppUpdateStorage> inAppUpdateStorageProvider) {
    this.module = module;
    this.inAppUpdateStorageProvider = inAppUpdateStorageProvider;
  }

  @Override
  public InAppUpdateRepository get() {
    // Nothing is cached here, so each get() runs the module method again.
    return provideInAppUpdateRepository(module, inAppUpdateStorageProvider.get());
  }

  public static RepositoryModule_ProvideInAppUpdateRepositoryFactory create(RepositoryModule module,
      Provider<InAppUpdateStorage> inAppUpdateStorageProvider) {
    return new RepositoryModule_ProvideInAppUpdateRepositoryFactory(module, inAppUpdateStorageProvider);
  }

  public static InAppUpdateRepository provideInAppUpdateRepository(RepositoryModule instance,
      InAppUpdateStorage inAppUpdateStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideInAppUpdateRepository(inAppUpdateStorage));
  }
}
