/*
 * Builds CashbackReceiptsPresenter instances from eight providers, one for each constructor
 * argument. The constructor or create stores the providers. Each get call then takes one value
 * from every provider and passes them to newInstance, which calls the presenter constructor
 * directly. Nothing is cached, so every get returns a new presenter; whether its dependencies are
 * shared depends on what each provider returns. The argument order in get, create and newInstance
 * must match the presenter constructor.
 */
package com.welvitix.cashback.mycashback.receipts;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackReceiptsPresenter_Factory implements Factory<CashbackReceiptsPresenter> {
  /**
   * Each provider field is read only inside get, so no provider is asked for a value until a
   * presenter is requested.
   */
  private final Provider<CashbackReceiptsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<RootRequestCodes> rootRequestCodesProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  public CashbackReceiptsPresenter_Factory(Provider<CashbackReceiptsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.rootRequestCodesProvider = rootRequestCodesProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
  }

  @Override
  public CashbackReceiptsPresenter get() {
    // Providers are queried in constructor order, view first and analytics facade last; if a
    // provider throws, creation stops before the presenter constructor runs.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), mediatorProvider.get(), rootRequestCodesProvider.get(), fbAnalyticsProvider.get(), qrCashbackUseCasesProvider.get(), analyticsFacadeProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same parameter order; it does no null checks on
   * the providers.
   */
  public static CashbackReceiptsPresenter_Factory create(
      Provider<CashbackReceiptsView> viewProvider, Provider<Logger> loggerProvider,
      Provider<NavigationRouter> routerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    return new CashbackReceiptsPresenter_Factory(viewProvider, loggerProvider, routerProvider, mediatorProvider, rootRequestCodesProvider, fbAnalyticsProvider, qrCashbackUseCasesProvider, analyticsFacadeProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build a presenter without wrapping
   * them in providers.
   */
  public static CashbackReceiptsPresenter newInstance(CashbackReceiptsView view, Logger logger,
      NavigationRouter router, FeatureMediator mediator, RootRequestCodes rootRequestCodes,
      FBAnalytics fbAnalytics, QrCashbackUseCases qrCashbackUseCases,
      AnalyticsFacade analyticsFacade) {
    return new CashbackReceiptsPresenter(view, logger, router, mediator, rootRequestCodes, fbAnalytics, qrCashbackUseCases, analyticsFacade);
  }
}
