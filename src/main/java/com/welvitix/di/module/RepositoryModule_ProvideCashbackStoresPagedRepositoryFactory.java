/*
 * Builds a CashbackStoresPagedRepository on top of three other repositories: an
 * HttpCacheRepository, a CashbacksRepository and a CashbacksMetaDataRepository. get resolves each
 * from its provider and passes them, in that order, to
 * RepositoryModule.provideCashbackStoresPagedRepository. Because the paged repository depends on
 * other repository bindings rather than directly on API clients, building it resolves those
 * bindings first. A null return is rejected with NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.CashbacksMetaDataRepository;
import com.welvitix.common.repository.CashbacksRepository;
import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.paged.CashbackStoresPagedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCashbackStoresPagedRepositoryFactory implements Factory<CashbackStoresPagedRepository> {
  private final RepositoryModule module;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<CashbacksRepository> cashbacksRepositoryProvider;

  /**
   * In the factories shown here, the module builds the metadata repository with no inputs and
   * builds the cashbacks repository from a CashbacksApi.
   */
  private final Provider<CashbacksMetaDataRepository> cashbacksMetaDataRepositoryProvider;

  public RepositoryModule_ProvideCashbackStoresPagedRepositoryFactory(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<CashbacksRepository> cashbacksRepositoryProvider,
      Provider<CashbacksMetaDataRepository> cashbacksMetaDataRepositoryProvider) {
    this.module = module;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.cashbacksRepositoryProvider = cashbacksRepositoryProvider;
    this.cashbacksMetaDataRepositoryProvider = cashbacksMetaDataRepositoryProvider;
  }

  @Override
  public CashbackStoresPagedRepository get() {
    // Providers are resolved left to right, starting with the HTTP cache, and each is resolved on
    // every call. The factory keeps none of them between calls.
    return provideCashbackStoresPagedRepository(module, httpCacheRepositoryProvider.get(), cashbacksRepositoryProvider.get(), cashbacksMetaDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideCashbackStoresPagedRepositoryFactory create(
      RepositoryModule module, Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<CashbacksRepository> cashbacksRepositoryProvider,
      Provider<CashbacksMetaDataRepository> cashbacksMetaDataRepositoryProvider) {
    return new RepositoryModule_ProvideCashbackStoresPagedRepositoryFactory(module, httpCacheRepositoryProvider, cashbacksRepositoryProvider, cashbacksMetaDataRepositoryProvider);
  }

  /**
   * Static form that takes the three repositories directly.
   */
  public static CashbackStoresPagedRepository provideCashbackStoresPagedRepository(
      RepositoryModule instance, HttpCacheRepository httpCacheRepository,
      CashbacksRepository cashbacksRepository,
      CashbacksMetaDataRepository cashbacksMetaDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashbackStoresPagedRepository(httpCacheRepository, cashbacksRepository, cashbacksMetaDataRepository));
  }
}
