/*
 * Supplies CashbackOrdersPresenter instances from eight providers, one for each constructor
 * argument. The factory keeps the providers and, on each get(), asks every one of them for a
 * value. It then forwards the eight values to newInstance, which calls the presenter constructor
 * directly. create() is the static way to build the factory, and newInstance builds a presenter
 * from values the caller already holds.
 */
package com.welvitix.cashback.mycashback.orders;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackOrdersPresenter_Factory implements Factory<CashbackOrdersPresenter> {
  /**
   * The eight provider fields follow the presenter constructor's argument order. The constructor,
   * create(), get() and newInstance must all keep that order.
   */
  private final Provider<CashbackOrdersView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<RootRequestCodes> rootRequestCodesProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<CashbackUseCases> cashbackUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  public CashbackOrdersPresenter_Factory(Provider<CashbackOrdersView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.rootRequestCodesProvider = rootRequestCodesProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.cashbackUseCasesProvider = cashbackUseCasesProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
  }

  @Override
  public CashbackOrdersPresenter get() {
    // Each provider is called exactly once per get(), in constructor-argument order, so every call
    // makes a new presenter from fresh provider results. If any provider throws, no presenter is
    // built.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), mediatorProvider.get(), rootRequestCodesProvider.get(), fbAnalyticsProvider.get(), cashbackUseCasesProvider.get(), analyticsFacadeProvider.get());
  }

  public static CashbackOrdersPresenter_Factory create(
      Provider<CashbackOrdersView> viewProvider, Provider<Logger> loggerProvider,
      Provider<NavigationRouter> routerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    // Only forwards to the constructor; the providers are stored as given, with no null check.
    return new CashbackOrdersPresenter_Factory(viewProvider, loggerProvider, routerProvider, mediatorProvider, rootRequestCodesProvider, fbAnalyticsProvider, cashbackUseCasesProvider, analyticsFacadeProvider);
  }

  public static CashbackOrdersPresenter newInstance(CashbackOrdersView view, Logger logger,
      NavigationRouter router, FeatureMediator mediator, RootRequestCodes rootRequestCodes,
      FBAnalytics fbAnalytics, CashbackUseCases cashbackUseCases,
      AnalyticsFacade analyticsFacade) {
    // Lets callers that already hold all eight dependencies build a presenter without going
    // through providers.
    return new CashbackOrdersPresenter(view, logger, router, mediator, rootRequestCodes, fbAnalytics, cashbackUseCases, analyticsFacade);
  }
}
