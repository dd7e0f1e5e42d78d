/*
 * Creates RootCashbackPresenter instances from nine Providers, one per constructor argument.
 * create() only wraps the providers. get() calls every provider and passes the results to
 * newInstance(), which is the only place the presenter constructor is invoked. Providers are asked
 * afresh on each get(), so whether two presenters share a dependency depends entirely on the
 * providers. This class adds no null checks of its own.
 */
package com.welvitix.cashback.root;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.common.usecase.cashback.RootCashbackPresenterUseCases;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootCashbackPresenter_Factory implements Factory<RootCashbackPresenter> {
  private final Provider<RootCashbackView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<CashbackUseCases> cashbackUseCasesProvider;

  private final Provider<RootRequestCodes> rootRequestCodesProvider;

  private final Provider<RootCashbackPresenterUseCases> useCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; no provider is called until get(), so building the factory never
   * resolves any dependency.
   */
  public RootCashbackPresenter_Factory(Provider<RootCashbackView> viewProvider,
      Provider<Logger> loggerProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<NavigationRouter> routerProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<RootCashbackPresenterUseCases> useCasesProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.routerProvider = routerProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.cashbackUseCasesProvider = cashbackUseCasesProvider;
    this.rootRequestCodesProvider = rootRequestCodesProvider;
    this.useCasesProvider = useCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RootCashbackPresenter get() {
    // Arguments are positional and must line up with newInstance's parameter order. Providers are
    // invoked left to right, view first and analytics last, and a failure in one stops the rest.
    return newInstance(viewProvider.get(), loggerProvider.get(), abMetricsProvider.get(), routerProvider.get(), analyticsFacadeProvider.get(), cashbackUseCasesProvider.get(), rootRequestCodesProvider.get(), useCasesProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same nine providers in the same order.
   */
  public static RootCashbackPresenter_Factory create(
      Provider<RootCashbackView> viewProvider, Provider<Logger> loggerProvider,
      Provider<ABMetrics> abMetricsProvider, Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<RootCashbackPresenterUseCases> useCasesProvider,
      Provider<Analytics> analyticsProvider) {
    return new RootCashbackPresenter_Factory(viewProvider, loggerProvider, abMetricsProvider, routerProvider, analyticsFacadeProvider, cashbackUseCasesProvider, rootRequestCodesProvider, useCasesProvider, analyticsProvider);
  }

  /**
   * Lets callers build a presenter from values already in hand without wrapping them in providers;
   * it passes each argument straight through in the same order.
   */
  public static RootCashbackPresenter newInstance(RootCashbackView view, Logger logger,
      ABMetrics abMetrics, NavigationRouter router, AnalyticsFacade analyticsFacade,
      CashbackUseCases cashbackUseCases, RootRequestCodes rootRequestCodes,
      RootCashbackPresenterUseCases useCases, Analytics analytics) {
    return new RootCashbackPresenter(view, logger, abMetrics, router, analyticsFacade, cashbackUseCases, rootRequestCodes, useCases, analytics);
  }
}
