/*
 * Supplies a QrCashbackSearchQueriesRepository by passing a QueriesStorage from its provider to
 * RepositoryModule.provideQrCashbackSearchQueriesRepository.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.QrCashbackSearchQueriesRepository;
import com.welvitix.data.storage.queries.QueriesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideQrCashbackSearchQueriesRepositoryFactory implements Factory<QrCashbackSearchQueriesRepository> {
  private final RepositoryModule module;

  /**
   * The storage is read on every get() call, not at construction. That means this factory can be
   * created before the storage can be built.
   */
  private final Provider<QueriesStorage> storageProvider;

  public RepositoryModule_ProvideQrCashbackSearchQueriesRepositoryFactory(
      RepositoryModule module, Provider<QueriesStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public QrCashbackSearchQueriesRepository get() {
    return provideQrCashbackSearchQueriesRepository(module, storageProvider.get());
  }

  public static RepositoryModule_ProvideQrCashbackSearchQueriesRepositoryFactory create(
      RepositoryModule module, Provider<QueriesStorage> storageProvider) {
    // Same as calling the constructor with these two arguments.
    return new RepositoryModule_ProvideQrCashbackSearchQueriesRepositoryFactory(module, storageProvider);
  }

  public static QrCashbackSearchQueriesRepository provideQrCashbackSearchQueriesRepository(
      RepositoryModule instance, QueriesStorage storage) {
    // Throws NullPointerException if the module method yields null. get() therefore either returns
    // a repository or fails, and it never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideQrCashbackSearchQueriesRepository(storage));
  }
}
