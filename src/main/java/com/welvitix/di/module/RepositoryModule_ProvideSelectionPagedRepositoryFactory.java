/*
 * Supplies a SelectionPagedRepository from the same three kinds of input the search paged factory
 * takes: an HttpCacheRepository, a SearchRepository and an app key string. They are resolved in
 * that order on every get() and handed to RepositoryModule.provideSelectionPagedRepository. Its
 * result must not be null.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.SearchRepository;
import com.welvitix.common.repository.paged.SelectionPagedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory holds only the module and three providers, all final and set once in the
 * constructor, so one instance can be called repeatedly.
 */
public final class RepositoryModule_ProvideSelectionPagedRepositoryFactory implements Factory<SelectionPagedRepository> {
  private final RepositoryModule module;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<String> appKeyProvider;

  public RepositoryModule_ProvideSelectionPagedRepositoryFactory(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<String> appKeyProvider) {
    this.module = module;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public SelectionPagedRepository get() {
    // If any provider throws, the later providers and the module method are not reached.
    return provideSelectionPagedRepository(module, httpCacheRepositoryProvider.get(), searchRepositoryProvider.get(), appKeyProvider.get());
  }

  public static RepositoryModule_ProvideSelectionPagedRepositoryFactory create(
      RepositoryModule module, Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<String> appKeyProvider) {
    return new RepositoryModule_ProvideSelectionPagedRepositoryFactory(module, httpCacheRepositoryProvider, searchRepositoryProvider, appKeyProvider);
  }

  public static SelectionPagedRepository provideSelectionPagedRepository(RepositoryModule instance,
      HttpCacheRepository httpCacheRepository, SearchRepository searchRepository, String appKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionPagedRepository(httpCacheRepository, searchRepository, appKey));
  }
}
