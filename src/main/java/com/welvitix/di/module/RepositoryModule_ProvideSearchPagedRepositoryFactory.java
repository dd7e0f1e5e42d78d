/*
 * Supplies a SearchPagedRepository assembled from an HttpCacheRepository, a SearchRepository and
 * an app key string. get() draws each from its provider in that order and forwards them to
 * RepositoryModule.provideSearchPagedRepository. The static method of the same name is the common
 * end point for both paths and adds the null check.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.SearchRepository;
import com.welvitix.common.repository.paged.SearchPagedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchPagedRepositoryFactory implements Factory<SearchPagedRepository> {
  private final RepositoryModule module;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * This is the only provider here whose type is a plain String. It receives the right value only
   * if create or the constructor is given the app key provider in the last position.
   */
  private final Provider<String> appKeyProvider;

  public RepositoryModule_ProvideSearchPagedRepositoryFactory(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<String> appKeyProvider) {
    this.module = module;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public SearchPagedRepository get() {
    // Each call re-reads all three providers; the factory keeps no result between calls.
    return provideSearchPagedRepository(module, httpCacheRepositoryProvider.get(), searchRepositoryProvider.get(), appKeyProvider.get());
  }

  public static RepositoryModule_ProvideSearchPagedRepositoryFactory create(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<String> appKeyProvider) {
    return new RepositoryModule_ProvideSearchPagedRepositoryFactory(module, httpCacheRepositoryProvider, searchRepositoryProvider, appKeyProvider);
  }

  public static SearchPagedRepository provideSearchPagedRepository(RepositoryModule instance,
      HttpCacheRepository httpCacheRepository, SearchRepository searchRepository, String appKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPagedRepository(httpCacheRepository, searchRepository, appKey));
  }
}
