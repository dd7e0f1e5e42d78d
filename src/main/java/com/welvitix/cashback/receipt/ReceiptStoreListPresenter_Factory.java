/*
 * Creates ReceiptStoreListPresenter instances from twelve providers, one per constructor argument.
 * The constructor and create only store the providers, and none is called before get(). Each get()
 * reads all twelve in the presenter's parameter order and returns a new presenter through
 * newInstance, so whether presenters share services or a category depends on the providers alone.
 * The class adds no checks of its own: a null from a provider is passed on as it is. newInstance
 * also lets callers build a presenter from objects they already hold.
 */
package com.welvitix.cashback.receipt;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.cashback.ReceiptCategory;
import com.welvitix.common.usecase.cashback.CashbackUseCases;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.RootRequestCodes;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptStoreListPresenter_Factory implements Factory<ReceiptStoreListPresenter> {
  private final Provider<ReceiptStoreListView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The presenter takes three separate analytics types, namely this Firebase one, an
   * AnalyticsFacade and an Analytics, and each has its own provider, so one cannot stand in for
   * another.
   */
  private final Provider<FBAnalytics> fbAnalyticsProvider;

  /**
   * Supplies the root request codes; the builder path requires this value, but this class accepts
   * whatever the provider returns, null included.
   */
  private final Provider<RootRequestCodes> rootRequestCodesProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Fills the presenter's category parameter, the same slot the builder path fills with its
   * optional selected category, so a null result here is passed on unchanged.
   */
  private final Provider<ReceiptCategory> currentCategoryProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * Cashback use cases are a separate type from the QR-cashback use cases above and fill a
   * different parameter slot.
   */
  private final Provider<CashbackUseCases> cashbackUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  public ReceiptStoreListPresenter_Factory(
      Provider<ReceiptStoreListView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ReceiptCategory> currentCategoryProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.rootRequestCodesProvider = rootRequestCodesProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.currentCategoryProvider = currentCategoryProvider;
    this.routerProvider = routerProvider;
    this.cashbackUseCasesProvider = cashbackUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReceiptStoreListPresenter get() {
    // All twelve providers are called on every invocation, even when the caller only needs a
    // presenter built from values that have not changed.
    return newInstance(viewProvider.get(), loggerProvider.get(), fbAnalyticsProvider.get(), rootRequestCodesProvider.get(), qrCashbackUseCasesProvider.get(), analyticsFacadeProvider.get(), abMetricsProvider.get(), userUseCaseProvider.get(), currentCategoryProvider.get(), routerProvider.get(), cashbackUseCasesProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the twelve providers and calls none of them.
   */
  public static ReceiptStoreListPresenter_Factory create(
      Provider<ReceiptStoreListView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<RootRequestCodes> rootRequestCodesProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ReceiptCategory> currentCategoryProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<CashbackUseCases> cashbackUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReceiptStoreListPresenter_Factory(viewProvider, loggerProvider, fbAnalyticsProvider, rootRequestCodesProvider, qrCashbackUseCasesProvider, analyticsFacadeProvider, abMetricsProvider, userUseCaseProvider, currentCategoryProvider, routerProvider, cashbackUseCasesProvider, analyticsProvider);
  }

  /**
   * Direct construction with the twelve objects in the same order get() uses, so both paths give
   * the presenter identical arguments.
   */
  public static ReceiptStoreListPresenter newInstance(ReceiptStoreListView view, Logger logger,
      FBAnalytics fbAnalytics, RootRequestCodes rootRequestCodes,
      QrCashbackUseCases qrCashbackUseCases, AnalyticsFacade analyticsFacade, ABMetrics abMetrics,
      UserUseCase userUseCase, ReceiptCategory currentCategory, NavigationRouter router,
      CashbackUseCases cashbackUseCases, Analytics analytics) {
    return new ReceiptStoreListPresenter(view, logger, fbAnalytics, rootRequestCodes, qrCashbackUseCases, analyticsFacade, abMetrics, userUseCase, currentCategory, router, cashbackUseCases, analytics);
  }
}
