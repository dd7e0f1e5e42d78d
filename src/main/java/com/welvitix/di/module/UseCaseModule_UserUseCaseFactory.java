/*
 * Supplies a UserUseCase built by UseCaseModule.userUseCase from seven dependencies. Those are an
 * app key string, a server config use case, an analytics object and four repositories for the HTTP
 * cache, user data, checkout data and favorites. The factory stores the module and the seven
 * providers up front and resolves none of them then. Each get() asks every provider for a value in
 * parameter order and hands them to the static userUseCase, which calls the module and rejects a
 * null result. Because nothing is cached, every get() returns whatever the module method builds at
 * that moment.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.CheckoutDataRepository;
import com.welvitix.common.repository.FavoritesRepository;
import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.UserDataRepository;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.data.usecase.ServerConfigUseCase;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_UserUseCaseFactory implements Factory<UserUseCase> {
  /**
   * The module instance whose userUseCase method builds the result; the factory itself does no
   * building.
   */
  private final UseCaseModule module;

  /**
   * Supplies the appKey string for the module method; it is a plain String provider, so which
   * String binding it is tied to is settled where this factory is created.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<ServerConfigUseCase> serverConfigUseCaseProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<CheckoutDataRepository> checkoutDataRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public UseCaseModule_UserUseCaseFactory(
      UseCaseModule module,
      Provider<String> appKeyProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CheckoutDataRepository> checkoutDataRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
    this.serverConfigUseCaseProvider = serverConfigUseCaseProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.checkoutDataRepositoryProvider = checkoutDataRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public UserUseCase get() {
    // Arguments are evaluated left to right, so the seven providers are resolved in declaration
    // order, from appKey through favorites. If any provider throws, the ones after it are never
    // queried and the module method does not run.
    return userUseCase(
        module,
        appKeyProvider.get(),
        serverConfigUseCaseProvider.get(),
        fbAnalyticsProvider.get(),
        httpCacheRepositoryProvider.get(),
        userDataRepositoryProvider.get(),
        checkoutDataRepositoryProvider.get(),
        favoritesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores the module and all seven providers without
   * resolving them.
   */
  public static UseCaseModule_UserUseCaseFactory create(
      UseCaseModule module,
      Provider<String> appKeyProvider,
      Provider<ServerConfigUseCase> serverConfigUseCaseProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CheckoutDataRepository> checkoutDataRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new UseCaseModule_UserUseCaseFactory(
        module,
        appKeyProvider,
        serverConfigUseCaseProvider,
        fbAnalyticsProvider,
        httpCacheRepositoryProvider,
        userDataRepositoryProvider,
        checkoutDataRepositoryProvider,
        favoritesRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding the dependencies can build a UserUseCase
   * without any provider.
   */
  public static UserUseCase userUseCase(
      UseCaseModule instance,
      String appKey,
      ServerConfigUseCase serverConfigUseCase,
      FBAnalytics fbAnalytics,
      HttpCacheRepository httpCacheRepository,
      UserDataRepository userDataRepository,
      CheckoutDataRepository checkoutDataRepository,
      FavoritesRepository favoritesRepository) {
    // The module's userUseCase receives the seven values in the same order as this method's
    // parameters. A null return from it becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.userUseCase(appKey, serverConfigUseCase, fbAnalytics, httpCacheRepository, userDataRepository, checkoutDataRepository, favoritesRepository));
  }
}
