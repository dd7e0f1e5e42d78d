/*
 * Builds a QrCashbackStoresPagedRepository by taking one instance from each of three providers and
 * passing them to RepositoryModule.provideQrCashbackStoresPagedRepository. The get() path looks
 * the providers up only when a repository is requested. The static
 * provideQrCashbackStoresPagedRepository lets a caller that already holds the three objects skip
 * the providers. Both paths end in the same null check, so a null from the module method surfaces
 * as a NullPointerException rather than as a null repository.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.QrCashbackRepository;
import com.welvitix.common.repository.QrCashbacksMetaDataRepository;
import com.welvitix.common.repository.paged.QrCashbackStoresPagedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideQrCashbackStoresPagedRepositoryFactory implements Factory<QrCashbackStoresPagedRepository> {
  /**
   * The module's provide method does the real construction; it is stored here and not called until
   * get() runs.
   */
  private final RepositoryModule module;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<QrCashbackRepository> cashbacksRepositoryProvider;

  private final Provider<QrCashbacksMetaDataRepository> cashbacksMetaDataRepositoryProvider;

  public RepositoryModule_ProvideQrCashbackStoresPagedRepositoryFactory(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<QrCashbackRepository> cashbacksRepositoryProvider,
      Provider<QrCashbacksMetaDataRepository> cashbacksMetaDataRepositoryProvider) {
    this.module = module;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.cashbacksRepositoryProvider = cashbacksRepositoryProvider;
    this.cashbacksMetaDataRepositoryProvider = cashbacksMetaDataRepositoryProvider;
  }

  @Override
  public QrCashbackStoresPagedRepository get() {
    // Java evaluates these arguments left to right, so the HTTP cache provider is asked first. An
    // exception from any provider stops the later lookups and the module call. Nothing is cached,
    // so every get() repeats all three lookups.
    return provideQrCashbackStoresPagedRepository(module, httpCacheRepositoryProvider.get(), cashbacksRepositoryProvider.get(), cashbacksMetaDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideQrCashbackStoresPagedRepositoryFactory create(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<QrCashbackRepository> cashbacksRepositoryProvider,
      Provider<QrCashbacksMetaDataRepository> cashbacksMetaDataRepositoryProvider) {
    return new RepositoryModule_ProvideQrCashbackStoresPagedRepositoryFactory(module, httpCacheRepositoryProvider, cashbacksRepositoryProvider, cashbacksMetaDataRepositoryProvider);
  }

  public static QrCashbackStoresPagedRepository provideQrCashbackStoresPagedRepository(
      RepositoryModule instance, HttpCacheRepository httpCacheRepository, QrCashbackRepository cashbacksRepository, QrCashbacksMetaDataRepository cashbacksMetaDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrCashbackStoresPagedRepository(httpCacheRepository, cashbacksRepository, cashbacksMetaDataRepository));
  }
}
