/*
 * Builds FavoritesUseCase from a UserUseCase, an AnalyticsUseCase, an HttpCacheRepository and a
 * FavoritesRepository. The constructor and create only keep the four providers; get asks each of
 * them in that order and hands the results to newInstance, which calls the constructor. Each get
 * gives a new FavoritesUseCase, and DealAndLikeUseCase_Factory asks for one through its favorites
 * provider.
 */
package com.welvitix.common.usecase.favorites;

import com.welvitix.common.repository.FavoritesRepository;
import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.usecase.analytics.AnalyticsUseCase;
import com.welvitix.common.usecase.user.UserUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesUseCase_Factory implements Factory<FavoritesUseCase> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public FavoritesUseCase_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public FavoritesUseCase get() {
    // Resolves user, analytics, HTTP cache and favorites in that order; an exception from any
    // provider stops the build before the constructor runs.
    return newInstance(userUseCaseProvider.get(), analyticsUseCaseProvider.get(), httpCacheRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static FavoritesUseCase_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new FavoritesUseCase_Factory(userUseCaseProvider, analyticsUseCaseProvider, httpCacheRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Calls the constructor with the four objects in the same order, without checks; it works with
   * ready objects and no providers.
   */
  public static FavoritesUseCase newInstance(UserUseCase userUseCase, AnalyticsUseCase analyticsUseCase, HttpCacheRepository httpCacheRepository, FavoritesRepository favoritesRepository) {
    return new FavoritesUseCase(userUseCase, analyticsUseCase, httpCacheRepository, favoritesRepository);
  }
}
