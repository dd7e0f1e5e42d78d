/*
 * Creates a FilteredSearchPagedRepository from an HttpCacheRepository, a SearchRepository,
 * FeatureToggleUseCases and an app key string. get() resolves all four Providers left to right and
 * hands the values to the static provideFilteredSearchPagedRepository. That method delegates to
 * RepositoryModule and turns a null result into a NullPointerException. The factory keeps only the
 * module and the providers, so every get() call runs the module method afresh.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.SearchRepository;
import com.welvitix.common.repository.paged.FilteredSearchPagedRepository;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFilteredSearchPagedRepositoryFactory implements Factory<FilteredSearchPagedRepository> {
  private final RepositoryModule module;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  /**
   * A String is resolved at each get() and passed through unchanged; this class does not check it
   * for null or empty.
   */
  private final Provider<String> appKeyProvider;

  public RepositoryModule_ProvideFilteredSearchPagedRepositoryFactory(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<String> appKeyProvider) {
    this.module = module;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public FilteredSearchPagedRepository get() {
    // The search-related dependencies are fetched only here, not in the constructor, so building
    // the factory does not trigger them.
    return provideFilteredSearchPagedRepository(module, httpCacheRepositoryProvider.get(), searchRepositoryProvider.get(), featureToggleUseCasesProvider.get(), appKeyProvider.get());
  }

  public static RepositoryModule_ProvideFilteredSearchPagedRepositoryFactory create(RepositoryModule module,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<String> appKeyProvider) {
    return new RepositoryModule_ProvideFilteredSearchPagedRepositoryFactory(module, httpCacheRepositoryProvider, searchRepositoryProvider, featureToggleUseCasesProvider, appKeyProvider);
  }

  /**
   * The only null check is on the returned repository; the four inputs are forwarded exactly as
   * received.
   */
  public static FilteredSearchPagedRepository provideFilteredSearchPagedRepository(
      RepositoryModule instance, HttpCacheRepository httpCacheRepository,
      SearchRepository searchRepository, FeatureToggleUseCases featureToggleUseCases,
      String appKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilteredSearchPagedRepository(httpCacheRepository, searchRepository, featureToggleUseCases, appKey));
  }
}
