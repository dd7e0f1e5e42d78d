/*
 * Builds a FavoritesRepository from an app key String and a FavoritesApiV4 client. get resolves
 * both from their providers and passes them to RepositoryModule.favoritesRepository, and a null
 * result is rejected with NullPointerException.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.FavoritesRepository;
import com.welvitix.data.net.api.FavoritesApiV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_FavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final RepositoryModule module;

  private final Provider<String> appKeyProvider;

  private final Provider<FavoritesApiV4> favoritesApiV4Provider;

  public RepositoryModule_FavoritesRepositoryFactory(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<FavoritesApiV4> favoritesApiV4Provider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
    this.favoritesApiV4Provider = favoritesApiV4Provider;
  }

  @Override
  public FavoritesRepository get() {
    // Java evaluates arguments left to right, so the app key is resolved before the API client.
    // Both are fetched afresh on every call, and nothing is kept between calls.
    return favoritesRepository(module, appKeyProvider.get(), favoritesApiV4Provider.get());
  }

  public static RepositoryModule_FavoritesRepositoryFactory create(RepositoryModule module,
      Provider<String> appKeyProvider, Provider<FavoritesApiV4> favoritesApiV4Provider) {
    return new RepositoryModule_FavoritesRepositoryFactory(module, appKeyProvider, favoritesApiV4Provider);
  }

  /**
   * Callers that already hold both values can use this directly. A null repository raises
   * NullPointerException.
   */
  public static FavoritesRepository favoritesRepository(RepositoryModule instance, String appKey,
      FavoritesApiV4 favoritesApi) {
    return Preconditions.checkNotNullFromProvides(instance.favoritesRepository(appKey, favoritesApi));
  }
}
