/*
 * Creates InternetStoreDetailsPresenter instances from nine providers, one for each constructor
 * argument. create() wraps the providers in a factory, get() pulls one value from each provider
 * and forwards them to newInstance(), and newInstance() calls the constructor directly so callers
 * can skip providers. No result is cached, so every get() builds a new presenter from the
 * providers' current values.
 */
package com.welvitix.cashback.internet.details;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.cashback.InternetStore;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetStoreDetailsPresenter_Factory implements Factory<InternetStoreDetailsPresenter> {
  private final Provider<InternetStoreDetailsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Unlike the services, the store and its name come in as plain provided values; nothing here
   * checks them, so a null from either provider reaches the constructor unchanged.
   */
  private final Provider<InternetStore> internetStoreProvider;

  private final Provider<String> cashbackStoreNameProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<CashbackUseCases> cashbackUseCasesProvider;

  /**
   * Parameters arrive in the presenter's constructor order, with the store and name third and
   * fourth; create(), get() and newInstance() must keep that order.
   */
  public InternetStoreDetailsPresenter_Factory(Provider<InternetStoreDetailsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<InternetStore> internetStoreProvider,
      Provider<String> cashbackStoreNameProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<NavigationRouter> routerProvider, Provider<CashbackUseCases> cashbackUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.internetStoreProvider = internetStoreProvider;
    this.cashbackStoreNameProvider = cashbackStoreNameProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.routerProvider = routerProvider;
    this.cashbackUseCasesProvider = cashbackUseCasesProvider;
  }

  @Override
  public InternetStoreDetailsPresenter get() {
    // Each provider is called exactly once per get(), left to right in argument order, before the
    // presenter is constructed.
    return newInstance(viewProvider.get(), loggerProvider.get(), internetStoreProvider.get(), cashbackStoreNameProvider.get(), fbAnalyticsProvider.get(), analyticsFacadeProvider.get(), abMetricsProvider.get(), routerProvider.get(), cashbackUseCasesProvider.get());
  }

  public static InternetStoreDetailsPresenter_Factory create(
      Provider<InternetStoreDetailsView> viewProvider, Provider<Logger> loggerProvider,
      Provider<InternetStore> internetStoreProvider, Provider<String> cashbackStoreNameProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABMetrics> abMetricsProvider, Provider<NavigationRouter> routerProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider) {
    // Stores the providers only; no value is requested until get() runs.
    return new InternetStoreDetailsPresenter_Factory(viewProvider, loggerProvider, internetStoreProvider, cashbackStoreNameProvider, fbAnalyticsProvider, analyticsFacadeProvider, abMetricsProvider, routerProvider, cashbackUseCasesProvider);
  }

  public static InternetStoreDetailsPresenter newInstance(InternetStoreDetailsView view,
      Logger logger, InternetStore internetStore, String cashbackStoreName, FBAnalytics fbAnalytics,
      AnalyticsFacade analyticsFacade, ABMetrics abMetrics, NavigationRouter router,
      CashbackUseCases cashbackUseCases) {
    // Argument order must match the constructor: view, logger, store, store name, Firebase
    // analytics, facade, A/B metrics, router, cashback use cases.
    return new InternetStoreDetailsPresenter(view, logger, internetStore, cashbackStoreName, fbAnalytics, analyticsFacade, abMetrics, router, cashbackUseCases);
  }
}
