/*
 * Builds a CategoriesRepository from a CategoriesApi client and a CategoriesCache. get resolves
 * the API client, then the cache, from their providers and passes both to
 * RepositoryModule.provideCategoriesRepository. A null repository is rejected with
 * NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.CategoriesRepository;
import com.welvitix.data.net.api.CategoriesApi;
import com.welvitix.data.storage.categories.CategoriesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final RepositoryModule module;

  private final Provider<CategoriesApi> categoriesApiProvider;

  /**
   * Stored as a Provider, so the cache is looked up only when get runs, not when the factory is
   * created.
   */
  private final Provider<CategoriesCache> cacheProvider;

  public RepositoryModule_ProvideCategoriesRepositoryFactory(RepositoryModule module,
      Provider<CategoriesApi> categoriesApiProvider, Provider<CategoriesCache> cacheProvider) {
    this.module = module;
    this.categoriesApiProvider = categoriesApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CategoriesRepository get() {
    return provideCategoriesRepository(module, categoriesApiProvider.get(), cacheProvider.get());
  }

  /**
   * Static creation helper, equivalent to calling the constructor with the same three arguments.
   */
  public static RepositoryModule_ProvideCategoriesRepositoryFactory create(RepositoryModule module,
      Provider<CategoriesApi> categoriesApiProvider, Provider<CategoriesCache> cacheProvider) {
    return new RepositoryModule_ProvideCategoriesRepositoryFactory(module, categoriesApiProvider, cacheProvider);
  }

  /**
   * Direct path for arguments that are already resolved, with the same null check.
   */
  public static CategoriesRepository provideCategoriesRepository(RepositoryModule instance,
      CategoriesApi categoriesApi, CategoriesCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesRepository(categoriesApi, cache));
  }
}
