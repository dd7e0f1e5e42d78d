/*
 * Wires a DealsPagedRepository on top of an HttpCacheRepository and a DealOffersRepository, both
 * obtained through Providers when get() runs. get() forwards the resolved values to the static
 * provideDealsPagedRepository, which calls RepositoryModule and refuses a null result. The paged
 * repository therefore depends on whatever the graph binds for the offers repository.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.DealOffersRepository;
import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.paged.DealsPagedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDealsPagedRepositoryFactory implements Factory<DealsPagedRepository> {
  private final RepositoryModule module;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<DealOffersRepository> dealOffersRepositoryProvider;

  public RepositoryModule_ProvideDealsPagedRepositoryFactory(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<DealOffersRepository> dealOffersRepositoryProvider) {
    this.module = module;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.dealOffersRepositoryProvider = dealOffersRepositoryProvider;
  }

  @Override
  public DealsPagedRepository get() {
    // The HTTP cache repository is resolved before the deal offers repository because Java
    // evaluates arguments left to right.
    return provideDealsPagedRepository(module, httpCacheRepositoryProvider.get(), dealOffersRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideDealsPagedRepositoryFactory create(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<DealOffersRepository> dealOffersRepositoryProvider) {
    return new RepositoryModule_ProvideDealsPagedRepositoryFactory(module, httpCacheRepositoryProvider, dealOffersRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null DealsPagedRepository from this path.
   */
  public static DealsPagedRepository provideDealsPagedRepository(RepositoryModule instance,
      HttpCacheRepository httpCacheRepository, DealOffersRepository dealOffersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealsPagedRepository(httpCacheRepository, dealOffersRepository));
  }
}
