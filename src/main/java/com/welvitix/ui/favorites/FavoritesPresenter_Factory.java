/*
 * Supplies FavoritesPresenter instances to Dagger through nine providers, one for each constructor
 * parameter. get asks every provider for a value on each call and passes the values, in
 * constructor order, to newInstance, which only calls the constructor. create and the public
 * constructor build the same factory, and neither checks the providers, so a null provider fails
 * only when get runs.
 */
package com.welvitix.ui.favorites;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.dealslist.DealsListUseCases;
import com.welvitix.common.usecase.favorites.FavoritesPresenterUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  /**
   * One provider for each presenter constructor parameter, in the same order; get reads each of
   * them exactly once per call.
   */
  private final Provider<FavoritesView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<DealsListUseCases> dealsListUseCasesProvider;

  private final Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider;

  private final Provider<FavoritesPresenterUseCases> useCasesProvider;

  public FavoritesPresenter_Factory(Provider<FavoritesView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<DealsListUseCases> dealsListUseCasesProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<FavoritesPresenterUseCases> useCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.dealsListUseCasesProvider = dealsListUseCasesProvider;
    this.userBehaviorAnalyticsProvider = userBehaviorAnalyticsProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // The providers are queried left to right, so any side effects of their get calls happen in
    // constructor-parameter order, and a failing provider stops the later ones from running.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), fbAnalyticsProvider.get(), analyticsProvider.get(), abMetricsProvider.get(), dealsListUseCasesProvider.get(), userBehaviorAnalyticsProvider.get(), useCasesProvider.get());
  }

  public static FavoritesPresenter_Factory create(Provider<FavoritesView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<DealsListUseCases> dealsListUseCasesProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<FavoritesPresenterUseCases> useCasesProvider) {
    // Equivalent to calling the constructor; it only stores the nine providers.
    return new FavoritesPresenter_Factory(viewProvider, loggerProvider, routerProvider, fbAnalyticsProvider, analyticsProvider, abMetricsProvider, dealsListUseCasesProvider, userBehaviorAnalyticsProvider, useCasesProvider);
  }

  public static FavoritesPresenter newInstance(FavoritesView view, Logger logger,
      NavigationRouter router, FBAnalytics fbAnalytics, AnalyticsFacade analytics,
      ABMetrics abMetrics, DealsListUseCases dealsListUseCases,
      UserBehaviorAnalytics userBehaviorAnalytics, FavoritesPresenterUseCases useCases) {
    // No argument is checked for null here, so this suits callers that already hold every
    // dependency.
    return new FavoritesPresenter(view, logger, router, fbAnalytics, analytics, abMetrics, dealsListUseCases, userBehaviorAnalytics, useCases);
  }
}
