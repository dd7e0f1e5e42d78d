/*
 * Supplies a SearchRepository by resolving seven dependencies from their providers and passing
 * them, with the RepositoryModule, to the module's searchRepository method. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() fetches each
 * dependency afresh and delegates to the static searchRepository method. Callers who already hold
 * the resolved instances can call that static method directly.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.repository.SearchRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.data.net.api.AlternativeSearchApiV4;
import com.welvitix.data.net.api.ElasticCatalogApi;
import com.welvitix.data.net.api.SearchApiV4;
import com.welvitix.data.repository.dealoffers.DealCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_SearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<SearchApiV4> searchApiV4Provider;

  private final Provider<ElasticCatalogApi> elasticCatalogApiProvider;

  private final Provider<AlternativeSearchApiV4> alternativeSearchApiV4Provider;

  private final Provider<DealCache> dealCacheProvider;

  /**
   * Supplies the String that searchRepository receives as its packageName parameter.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public RepositoryModule_SearchRepositoryFactory(RepositoryModule module,
      Provider<SearchApiV4> searchApiV4Provider,
      Provider<ElasticCatalogApi> elasticCatalogApiProvider,
      Provider<AlternativeSearchApiV4> alternativeSearchApiV4Provider,
      Provider<DealCache> dealCacheProvider, Provider<String> appKeyProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.searchApiV4Provider = searchApiV4Provider;
    this.elasticCatalogApiProvider = elasticCatalogApiProvider;
    this.alternativeSearchApiV4Provider = alternativeSearchApiV4Provider;
    this.dealCacheProvider = dealCacheProvider;
    this.appKeyProvider = appKeyProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public SearchRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order written,
    // from searchApiV4Provider to locationRepositoryProvider. If one of them throws, the later
    // ones are not called and the module method is never reached.
    return searchRepository(module, searchApiV4Provider.get(), elasticCatalogApiProvider.get(), alternativeSearchApiV4Provider.get(), dealCacheProvider.get(), appKeyProvider.get(), userDataRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Same as the constructor. No provider is consulted here, so a provider that cannot yet supply
   * its value causes no trouble until get() is called.
   */
  public static RepositoryModule_SearchRepositoryFactory create(RepositoryModule module,
      Provider<SearchApiV4> searchApiV4Provider,
      Provider<ElasticCatalogApi> elasticCatalogApiProvider,
      Provider<AlternativeSearchApiV4> alternativeSearchApiV4Provider,
      Provider<DealCache> dealCacheProvider, Provider<String> appKeyProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new RepositoryModule_SearchRepositoryFactory(module, searchApiV4Provider, elasticCatalogApiProvider, alternativeSearchApiV4Provider, dealCacheProvider, appKeyProvider, userDataRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Passes the arguments unchanged to the module. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException, so callers never receive a null
   * SearchRepository.
   */
  public static SearchRepository searchRepository(RepositoryModule instance, SearchApiV4 api,
      ElasticCatalogApi elasticApi, AlternativeSearchApiV4 alternativeApiV4,
      DealCache dealCache, String packageName, UserDataRepository userDataRepository,
      LocationRepository locationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.searchRepository(api, elasticApi, alternativeApiV4, dealCache, packageName, userDataRepository, locationRepository));
  }
}
