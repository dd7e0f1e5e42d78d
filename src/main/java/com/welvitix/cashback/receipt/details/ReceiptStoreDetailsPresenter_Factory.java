/*
 * Builds ReceiptStoreDetailsPresenter instances for Dagger from ten providers, one per constructor
 * argument. These cover the view, the ReceiptStore being shown, navigation, logging, user and QR
 * cashback use cases, and three analytics services. An instance holds the providers and resolves
 * them on each get. The static create wraps providers, and newInstance takes resolved values; both
 * reach the same constructor with the same argument order.
 */
package com.welvitix.cashback.receipt.details;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.cashback.ReceiptStore;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptStoreDetailsPresenter_Factory implements Factory<ReceiptStoreDetailsPresenter> {
  private final Provider<ReceiptStoreDetailsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The ReceiptStore itself comes from a provider, so the store a presenter receives is whatever
   * this provider returns at the moment get runs.
   */
  private final Provider<ReceiptStore> storeProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Firebase analytics, the analytics facade and AB metrics are three separate providers. Each is
   * resolved on its own and passed in adjacent constructor slots.
   */
  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  public ReceiptStoreDetailsPresenter_Factory(Provider<ReceiptStoreDetailsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<ReceiptStore> storeProvider,
      Provider<NavigationRouter> routerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
  }

  @Override
  public ReceiptStoreDetailsPresenter get() {
    // Resolves all ten providers in constructor order on every call and returns a new presenter.
    // Nothing is cached, so repeated calls share objects only when the providers return the same
    // ones. If a provider throws, the presenter is never created and the providers after it are
    // not asked.
    return newInstance(viewProvider.get(), loggerProvider.get(), storeProvider.get(), routerProvider.get(), mediatorProvider.get(), userUseCaseProvider.get(), fbAnalyticsProvider.get(), analyticsFacadeProvider.get(), abMetricsProvider.get(), qrCashbackUseCasesProvider.get());
  }

  public static ReceiptStoreDetailsPresenter_Factory create(
      Provider<ReceiptStoreDetailsView> viewProvider, Provider<Logger> loggerProvider,
      Provider<ReceiptStore> storeProvider, Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    return new ReceiptStoreDetailsPresenter_Factory(viewProvider, loggerProvider, storeProvider, routerProvider, mediatorProvider, userUseCaseProvider, fbAnalyticsProvider, analyticsFacadeProvider, abMetricsProvider, qrCashbackUseCasesProvider);
  }

  /**
   * Passes values through unchecked and in constructor order, so handling of null is left to the
   * caller or the presenter.
   */
  public static ReceiptStoreDetailsPresenter newInstance(ReceiptStoreDetailsView view, Logger logger,
      ReceiptStore store, NavigationRouter router, FeatureMediator mediator,
      UserUseCase userUseCase, FBAnalytics fbAnalytics, AnalyticsFacade analyticsFacade,
      ABMetrics abMetrics, QrCashbackUseCases qrCashbackUseCases) {
    return new ReceiptStoreDetailsPresenter(view, logger, store, router, mediator, userUseCase, fbAnalytics, analyticsFacade, abMetrics, qrCashbackUseCases);
  }
}
