/*
 * Supplies a CashbackSearchQueriesRepository built by RepositoryModule on top of a QueriesStorage.
 * get resolves the storage from storageProvider each time and passes it to the module, rejecting a
 * null repository with NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.CashbackSearchQueriesRepository;
import com.welvitix.data.storage.queries.QueriesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCashbackSearchQueriesRepositoryFactory implements Factory<CashbackSearchQueriesRepository> {
  private final RepositoryModule module;

  private final Provider<QueriesStorage> storageProvider;

  public RepositoryModule_ProvideCashbackSearchQueriesRepositoryFactory(RepositoryModule module,
      Provider<QueriesStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public CashbackSearchQueriesRepository get() {
    // With a single dependency there is no ordering concern. The only work per call is one
    // provider lookup and one module call.
    return provideCashbackSearchQueriesRepository(module, storageProvider.get());
  }

  public static RepositoryModule_ProvideCashbackSearchQueriesRepositoryFactory create(
      RepositoryModule module, Provider<QueriesStorage> storageProvider) {
    return new RepositoryModule_ProvideCashbackSearchQueriesRepositoryFactory(module, storageProvider);
  }

  /**
   * Static form for callers that already hold a QueriesStorage.
   */
  public static CashbackSearchQueriesRepository provideCashbackSearchQueriesRepository(
      RepositoryModule instance, QueriesStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashbackSearchQueriesRepository(storage));
  }
}
