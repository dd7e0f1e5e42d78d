/*
 * Builds CashBackDataPresenter instances for Dagger from nine Providers, one per constructor
 * argument. create wraps the providers in a factory. get pulls one value from each provider in
 * declaration order and hands them to newInstance, which calls the presenter constructor directly.
 * The factory keeps no presenter of its own, so whether two get calls share dependencies depends
 * only on what each provider returns.
 */
package com.welvitix.cashback;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashBackDataPresenter_Factory implements Factory<CashBackDataPresenter> {
  /**
   * Supplies the screen's view; like every provider field here, it is queried again on each get
   * call rather than once at construction.
   */
  private final Provider<CashbackDataView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<RootRequestCodes> rootRequestCodesProvider;

  private final Provider<CashbackUseCases> cashbackUseCasesProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs; a null
   * provider is not caught here and only fails with a NullPointerException on the first get.
   */
  public CashBackDataPresenter_Factory(Provider<CashbackDataView> viewProvider,
      Provider<Logger> loggerProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<NavigationRouter> routerProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.routerProvider = routerProvider;
    this.rootRequestCodesProvider = rootRequestCodesProvider;
    this.cashbackUseCasesProvider = cashbackUseCasesProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashBackDataPresenter get() {
    // Each call builds a new presenter, with the providers read left to right in the same order as
    // the constructor parameters.
    return newInstance(viewProvider.get(), loggerProvider.get(), abMetricsProvider.get(), userUseCaseProvider.get(), routerProvider.get(), rootRequestCodesProvider.get(), cashbackUseCasesProvider.get(), qrCashbackUseCasesProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a fresh factory over the same providers; it
   * adds no checks of its own.
   */
  public static CashBackDataPresenter_Factory create(Provider<CashbackDataView> viewProvider,
      Provider<Logger> loggerProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<NavigationRouter> routerProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    return new CashBackDataPresenter_Factory(viewProvider, loggerProvider, abMetricsProvider, userUseCaseProvider, routerProvider, rootRequestCodesProvider, cashbackUseCasesProvider, qrCashbackUseCasesProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a presenter without providers; get
   * delegates here so the constructor call lives in one place.
   */
  public static CashBackDataPresenter newInstance(CashbackDataView view, Logger logger,
      ABMetrics abMetrics, UserUseCase userUseCase, NavigationRouter router,
      RootRequestCodes rootRequestCodes, CashbackUseCases cashbackUseCases,
      QrCashbackUseCases qrCashbackUseCases, Analytics analytics) {
    return new CashBackDataPresenter(view, logger, abMetrics, userUseCase, router, rootRequestCodes, cashbackUseCases, qrCashbackUseCases, analytics);
  }
}
