/*
 * Produces a FavoritesPagedRepository from an HttpCacheRepository, a FavoritesRepository and a
 * DealCache. get() resolves the three Providers in that order and passes them to the static
 * provideFavoritesPagedRepository, which delegates to RepositoryModule and rejects null. The
 * factory holds no state beyond the module and the providers. The instances it receives each time
 * depend entirely on how those providers are bound.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.FavoritesRepository;
import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.paged.FavoritesPagedRepository;
import com.welvitix.data.repository.dealoffers.DealCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFavoritesPagedRepositoryFactory implements Factory<FavoritesPagedRepository> {
  private final RepositoryModule module;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<DealCache> dealCacheProvider;

  /**
   * Only stores references; none of the providers is invoked until get().
   */
  public RepositoryModule_ProvideFavoritesPagedRepositoryFactory(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<DealCache> dealCacheProvider) {
    this.module = module;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.dealCacheProvider = dealCacheProvider;
  }

  @Override
  public FavoritesPagedRepository get() {
    // The DealCache is fetched from its own provider, so whether it is shared with other
    // repositories depends on that provider's binding, not on this class.
    return provideFavoritesPagedRepository(module, httpCacheRepositoryProvider.get(), favoritesRepositoryProvider.get(), dealCacheProvider.get());
  }

  public static RepositoryModule_ProvideFavoritesPagedRepositoryFactory create(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<DealCache> dealCacheProvider) {
    return new RepositoryModule_ProvideFavoritesPagedRepositoryFactory(module, httpCacheRepositoryProvider, favoritesRepositoryProvider, dealCacheProvider);
  }

  /**
   * A null from the module method surfaces here as a NullPointerException; the three inputs are
   * forwarded unchecked.
   */
  public static FavoritesPagedRepository provideFavoritesPagedRepository(RepositoryModule instance,
      HttpCacheRepository httpCacheRepository, FavoritesRepository favoritesRepository,
      DealCache dealCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesPagedRepository(httpCacheRepository, favoritesRepository, dealCache));
  }
}
