/*
 * Builds CashbackReceiptDetailsPresenter instances from eight providers, including one for the
 * Receipt being shown. The constructor or create stores the providers. Each get call asks every
 * provider for one value and passes them to newInstance, which calls the presenter constructor
 * directly. Nothing is cached, so each get produces a new presenter. The argument order puts the
 * analytics facade before the QR cashback use cases, following the details presenter constructor
 * rather than the order used in CashbackReceiptsPresenter_Factory.
 */
package com.welvitix.cashback.mycashback.receipts.details;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.cashback.Receipt;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackReceiptDetailsPresenter_Factory implements Factory<CashbackReceiptDetailsPresenter> {
  private final Provider<CashbackReceiptDetailsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the receipt handed to the presenter. It is read once per get call, so a provider that
   * returns different receipts yields presenters for different receipts.
   */
  private final Provider<Receipt> receiptProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  public CashbackReceiptDetailsPresenter_Factory(
      Provider<CashbackReceiptDetailsView> viewProvider, Provider<Logger> loggerProvider,
      Provider<Receipt> receiptProvider, Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.receiptProvider = receiptProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
  }

  @Override
  public CashbackReceiptDetailsPresenter get() {
    // Values are taken in constructor order and used at once; a provider that throws aborts
    // creation before the presenter constructor runs.
    return newInstance(viewProvider.get(), loggerProvider.get(), receiptProvider.get(), routerProvider.get(), mediatorProvider.get(), fbAnalyticsProvider.get(), analyticsFacadeProvider.get(), qrCashbackUseCasesProvider.get());
  }

  public static CashbackReceiptDetailsPresenter_Factory create(
      Provider<CashbackReceiptDetailsView> viewProvider, Provider<Logger> loggerProvider,
      Provider<Receipt> receiptProvider, Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    return new CashbackReceiptDetailsPresenter_Factory(viewProvider, loggerProvider, receiptProvider, routerProvider, mediatorProvider, fbAnalyticsProvider, analyticsFacadeProvider, qrCashbackUseCasesProvider);
  }

  /**
   * Direct construction path for callers that already hold the receipt and the other dependencies,
   * skipping providers entirely.
   */
  public static CashbackReceiptDetailsPresenter newInstance(CashbackReceiptDetailsView view,
      Logger logger, Receipt receipt, NavigationRouter router, FeatureMediator mediator,
      FBAnalytics fbAnalytics, AnalyticsFacade analyticsFacade,
      QrCashbackUseCases qrCashbackUseCases) {
    return new CashbackReceiptDetailsPresenter(view, logger, receipt, router, mediator, fbAnalytics, analyticsFacade, qrCashbackUseCases);
  }
}
