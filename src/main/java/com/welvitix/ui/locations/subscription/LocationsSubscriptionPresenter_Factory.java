/*
 * Supplies LocationsSubscriptionPresenter instances from five providers. create() or the
 * constructor stores the providers, and get() reads each provider once per call. It passes those
 * values to newInstance(), which calls the presenter constructor directly. No instance is kept, so
 * every get() yields a fresh presenter and asks every provider again.
 */
package com.welvitix.ui.locations.subscription;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.location.LocationUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsSubscriptionPresenter_Factory implements Factory<LocationsSubscriptionPresenter> {
  private final Provider<LocationUseCases> locationUseCasesProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<LocationsSubscriptionView> viewProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  public LocationsSubscriptionPresenter_Factory(
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<UserUseCase> userUseCasesProvider, Provider<LocationsSubscriptionView> viewProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<Logger> loggerProvider) {
    this.locationUseCasesProvider = locationUseCasesProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationsSubscriptionPresenter get() {
    // Argument order must match the presenter constructor: location use cases, user use cases,
    // view, analytics, logger.
    return newInstance(locationUseCasesProvider.get(), userUseCasesProvider.get(), viewProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  public static LocationsSubscriptionPresenter_Factory create(
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<UserUseCase> userUseCasesProvider, Provider<LocationsSubscriptionView> viewProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<Logger> loggerProvider) {
    return new LocationsSubscriptionPresenter_Factory(locationUseCasesProvider, userUseCasesProvider, viewProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold the five values build a presenter without wrapping them in
   * providers. No null checks are made on this path.
   */
  public static LocationsSubscriptionPresenter newInstance(LocationUseCases locationUseCases,
      UserUseCase userUseCases, LocationsSubscriptionView view, AnalyticsFacade analytics,
      Logger logger) {
    return new LocationsSubscriptionPresenter(locationUseCases, userUseCases, view, analytics, logger);
  }
}
