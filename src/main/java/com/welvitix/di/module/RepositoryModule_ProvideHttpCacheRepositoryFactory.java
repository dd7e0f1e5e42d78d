/*
 * Supplies an HttpCacheRepository backed by an OkHttp Cache. get() fetches the Cache from its
 * Provider and passes it through the static provideHttpCacheRepository to RepositoryModule, which
 * must not return null.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.HttpCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RepositoryModule_ProvideHttpCacheRepositoryFactory implements Factory<HttpCacheRepository> {
  private final RepositoryModule module;

  private final Provider<Cache> cacheProvider;

  public RepositoryModule_ProvideHttpCacheRepositoryFactory(RepositoryModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HttpCacheRepository get() {
    // The Cache is requested anew from its provider on each call.
    return provideHttpCacheRepository(module, cacheProvider.get());
  }

  public static RepositoryModule_ProvideHttpCacheRepositoryFactory create(RepositoryModule module,
      Provider<Cache> cacheProvider) {
    return new RepositoryModule_ProvideHttpCacheRepositoryFactory(module, cacheProvider);
  }

  /**
   * A null from the module becomes a NullPointerException; the Cache argument itself is forwarded
   * without a check.
   */
  public static HttpCacheRepository provideHttpCacheRepository(RepositoryModule instance,
      Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCacheRepository(cache));
  }
}
