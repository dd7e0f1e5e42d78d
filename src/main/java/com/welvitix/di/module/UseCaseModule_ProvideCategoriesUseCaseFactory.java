/*
 * Produces a CategoriesUseCase by passing a CategoriesRepository, a LocationRepository,
 * ScreenUseCases and FBAnalytics to UseCaseModule.provideCategoriesUseCase. The four providers are
 * stored at construction and resolved only inside get(), so the dependencies are not obtained
 * until a CategoriesUseCase is requested. create and the static provideCategoriesUseCase expose
 * the same steps, one for building the factory and one for running the module call with ready
 * values.
 */
package com.welvitix.di.module;

import com.welvitix.common.repository.CategoriesRepository;
import com.welvitix.common.repository.LocationRepository;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.screen.ScreenUseCases;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCategoriesUseCaseFactory implements Factory<CategoriesUseCase> {
  private final UseCaseModule module;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * ScreenUseCases is itself a use-case object, so this binding depends on another use-case
   * binding as well as on repositories.
   */
  private final Provider<ScreenUseCases> screenUseCasesProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  public UseCaseModule_ProvideCategoriesUseCaseFactory(UseCaseModule module,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ScreenUseCases> screenUseCasesProvider,
      Provider<FBAnalytics> fbAnalyticsProvider) {
    this.module = module;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.screenUseCasesProvider = screenUseCasesProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
  }

  @Override
  public CategoriesUseCase get() {
    // Arguments are evaluated left to right, from the CategoriesRepository provider to the
    // FBAnalytics provider. No instance is retained, so each get() repeats every lookup.
    return provideCategoriesUseCase(module, categoriesRepositoryProvider.get(), locationRepositoryProvider.get(), screenUseCasesProvider.get(), fbAnalyticsProvider.get());
  }

  public static UseCaseModule_ProvideCategoriesUseCaseFactory create(UseCaseModule module,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ScreenUseCases> screenUseCasesProvider,
      Provider<FBAnalytics> fbAnalyticsProvider) {
    return new UseCaseModule_ProvideCategoriesUseCaseFactory(module, categoriesRepositoryProvider, locationRepositoryProvider, screenUseCasesProvider, fbAnalyticsProvider);
  }

  public static CategoriesUseCase provideCategoriesUseCase(UseCaseModule instance,
      CategoriesRepository categoriesRepository, LocationRepository locationRepository,
      ScreenUseCases screenUseCases, FBAnalytics fbAnalytics) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesUseCase(categoriesRepository, locationRepository, screenUseCases, fbAnalytics));
  }
}
