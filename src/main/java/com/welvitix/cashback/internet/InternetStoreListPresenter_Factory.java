/*
 * Creates InternetStoreListPresenter instances from ten providers, one per constructor argument.
 * create() wraps the providers in a factory, get() asks every provider for a value and hands them
 * to newInstance(), and newInstance() calls the presenter constructor directly, so a presenter can
 * also be built without providers. Nothing is cached, so each get() builds a new presenter from
 * whatever the providers return at that moment.
 */
package com.welvitix.cashback.internet;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.cashback.InternetCategory;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetStoreListPresenter_Factory implements Factory<InternetStoreListPresenter> {
  /**
   * Providers are held in the presenter's constructor order, which get() and newInstance() rely
   * on; adding a dependency means changing the constructor, create(), get() and newInstance()
   * together.
   */
  private final Provider<InternetStoreListView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<CashbackUseCases> useCasesProvider;

  private final Provider<RootRequestCodes> rootRequestCodesProvider;

  /**
   * No provider or value is null-checked in this factory, so a null category, or any other null
   * from a provider, reaches the presenter constructor unchanged.
   */
  private final Provider<InternetCategory> currentCategoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public InternetStoreListPresenter_Factory(Provider<InternetStoreListView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABMetrics> abMetricsProvider, Provider<CashbackUseCases> useCasesProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider, Provider<InternetCategory> currentCategoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.useCasesProvider = useCasesProvider;
    this.rootRequestCodesProvider = rootRequestCodesProvider;
    this.currentCategoryProvider = currentCategoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InternetStoreListPresenter get() {
    // Each provider is queried once per call, left to right in argument order; a provider that
    // makes new objects therefore gives every presenter its own dependencies.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), fbAnalyticsProvider.get(), analyticsFacadeProvider.get(), abMetricsProvider.get(), useCasesProvider.get(), rootRequestCodesProvider.get(), currentCategoryProvider.get(), analyticsProvider.get());
  }

  public static InternetStoreListPresenter_Factory create(Provider<InternetStoreListView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABMetrics> abMetricsProvider, Provider<CashbackUseCases> useCasesProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider, Provider<InternetCategory> currentCategoryProvider,
      Provider<Analytics> analyticsProvider) {
    // Only stores the providers; none of them is called until get().
    return new InternetStoreListPresenter_Factory(viewProvider, loggerProvider, routerProvider, fbAnalyticsProvider, analyticsFacadeProvider, abMetricsProvider, useCasesProvider, rootRequestCodesProvider, currentCategoryProvider, analyticsProvider);
  }

  public static InternetStoreListPresenter newInstance(InternetStoreListView view, Logger logger,
      NavigationRouter router, FBAnalytics fbAnalytics, AnalyticsFacade analyticsFacade,
      ABMetrics abMetrics, CashbackUseCases useCases, RootRequestCodes rootRequestCodes,
      InternetCategory currentCategory, Analytics analytics) {
    // Argument order must match the presenter constructor: view, logger, router, Firebase
    // analytics, facade, A/B metrics, use cases, request codes, category, analytics.
    return new InternetStoreListPresenter(view, logger, router, fbAnalytics, analyticsFacade, abMetrics, useCases, rootRequestCodes, currentCategory, analytics);
  }
}
