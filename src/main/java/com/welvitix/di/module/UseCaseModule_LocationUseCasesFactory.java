/*
 * Assembles LocationUseCases by calling UseCaseModule.locationUseCases with five inputs: a
 * moscowId String, a UserUseCase, an FBAnalytics, a LocationRepository and an HttpCacheRepository.
 * The constructor and create only store the providers. Every get() resolves all five in order and
 * passes them to the static locationUseCases, which wraps the module call in a non-null check.
 * Because nothing is cached, each get() runs the module method again.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.HttpCacheRepository;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_LocationUseCasesFactory implements Factory<LocationUseCases> {
  private final UseCaseModule module;

  /**
   * Supplies the moscowId String handed to the module as its first argument. Its value is set by
   * the binding behind this provider.
   */
  private final Provider<String> moscowIdProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<HttpCacheRepository> httpCacheRepositoryProvider;

  public UseCaseModule_LocationUseCasesFactory(UseCaseModule module,
      Provider<String> moscowIdProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider) {
    this.module = module;
    this.moscowIdProvider = moscowIdProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.httpCacheRepositoryProvider = httpCacheRepositoryProvider;
  }

  @Override
  public LocationUseCases get() {
    // Providers are queried left to right, from moscowId first to HttpCacheRepository last, so an
    // exception from any one stops the later ones from being asked.
    return locationUseCases(module, moscowIdProvider.get(), userUseCaseProvider.get(), fbAnalyticsProvider.get(), locationRepositoryProvider.get(), httpCacheRepositoryProvider.get());
  }

  public static UseCaseModule_LocationUseCasesFactory create(UseCaseModule module,
      Provider<String> moscowIdProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HttpCacheRepository> httpCacheRepositoryProvider) {
    return new UseCaseModule_LocationUseCasesFactory(module, moscowIdProvider, userUseCaseProvider, fbAnalyticsProvider, locationRepositoryProvider, httpCacheRepositoryProvider);
  }

  public static LocationUseCases locationUseCases(UseCaseModule instance, String moscowId,
      UserUseCase userUseCase, FBAnalytics fbAnalytics, LocationRepository locationRepository,
      HttpCacheRepository httpCacheRepository) {
    // The module result must be non-null, or checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.locationUseCases(moscowId, userUseCase, fbAnalytics, locationRepository, httpCacheRepository));
  }
}
