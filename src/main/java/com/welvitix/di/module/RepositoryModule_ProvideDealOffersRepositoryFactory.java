/*
 * Creates a DealOffersRepository from five collaborators: three API clients (DealOffersApi,
 * DealOffersApiV4, DealOffersBiglnApi), a LocationRepository and a DealCache. get() resolves each
 * Provider and passes the values, in constructor order, to the static provideDealOffersRepository.
 * That method forwards them to RepositoryModule and checks the result for null. The factory stores
 * only the module and the providers, so each get() builds through the module again.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.DealOffersRepository;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.data.net.api.DealOffersApi;
import com.welvitix.data.net.api.DealOffersApiV4;
import com.welvitix.data.net.api.DealOffersBiglnApi;
import com.welvitix.data.repository.dealoffers.DealCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDealOffersRepositoryFactory implements Factory<DealOffersRepository> {
  private final RepositoryModule module;

  private final Provider<DealOffersApi> dealOffersApiProvider;

  private final Provider<DealOffersApiV4> dealOffersApiV4Provider;

  private final Provider<DealOffersBiglnApi> dealOffersBiglnApiProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DealCache> dealCacheProvider;

  /**
   * Providers are stored here, not called, so no dependency is built until get() runs; create() is
   * the static way to reach this constructor.
   */
  public RepositoryModule_ProvideDealOffersRepositoryFactory(RepositoryModule module,
      Provider<DealOffersApi> dealOffersApiProvider,
      Provider<DealOffersApiV4> dealOffersApiV4Provider,
      Provider<DealOffersBiglnApi> dealOffersBiglnApiProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<DealCache> dealCacheProvider) {
    this.module = module;
    this.dealOffersApiProvider = dealOffersApiProvider;
    this.dealOffersApiV4Provider = dealOffersApiV4Provider;
    this.dealOffersBiglnApiProvider = dealOffersBiglnApiProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dealCacheProvider = dealCacheProvider;
  }

  @Override
  public DealOffersRepository get() {
    // The five providers are called left to right in this argument list, and a failure in any of
    // them propagates out before the module method is reached.
    return provideDealOffersRepository(module, dealOffersApiProvider.get(), dealOffersApiV4Provider.get(), dealOffersBiglnApiProvider.get(), locationRepositoryProvider.get(), dealCacheProvider.get());
  }

  public static RepositoryModule_ProvideDealOffersRepositoryFactory create(RepositoryModule module,
      Provider<DealOffersApi> dealOffersApiProvider,
      Provider<DealOffersApiV4> dealOffersApiV4Provider,
      Provider<DealOffersBiglnApi> dealOffersBiglnApiProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<DealCache> dealCacheProvider) {
    return new RepositoryModule_ProvideDealOffersRepositoryFactory(module, dealOffersApiProvider, dealOffersApiV4Provider, dealOffersBiglnApiProvider, locationRepositoryProvider, dealCacheProvider);
  }

  /**
   * Argument order must match RepositoryModule.provideDealOffersRepository, since the three API
   * clients are passed by position; a null from the module becomes a NullPointerException.
   */
  public static DealOffersRepository provideDealOffersRepository(RepositoryModule instance,
      DealOffersApi dealOffersApi, DealOffersApiV4 dealOffersApiV4,
      DealOffersBiglnApi dealOffersBiglnApi, LocationRepository locationRepository,
      DealCache dealCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealOffersRepository(dealOffersApi, dealOffersApiV4, dealOffersBiglnApi, locationRepository, dealCache));
  }
}
