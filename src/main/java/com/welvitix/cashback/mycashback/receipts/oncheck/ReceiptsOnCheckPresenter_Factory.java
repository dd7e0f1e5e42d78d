/*
 * Creates ReceiptsOnCheckPresenter instances from seven providers, one for each constructor
 * argument. The constructor or the static create() only stores the providers. get() resolves every
 * provider at call time and hands the values to newInstance, which calls the presenter constructor
 * directly. Callers that already hold the values can use newInstance and skip the providers
 * entirely.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.cashback.QrCashbackUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptsOnCheckPresenter_Factory implements Factory<ReceiptsOnCheckPresenter> {
  /**
   * Providers are kept unresolved so that each get() call can receive fresh values from them.
   */
  private final Provider<ReceiptsOnCheckView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Integer> receiptsCountProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<QrCashbackUseCases> qrCashbackUseCasesProvider;

  public ReceiptsOnCheckPresenter_Factory(Provider<ReceiptsOnCheckView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Integer> receiptsCountProvider,
      Provider<NavigationRouter> routerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.receiptsCountProvider = receiptsCountProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.qrCashbackUseCasesProvider = qrCashbackUseCasesProvider;
  }

  @Override
  public ReceiptsOnCheckPresenter get() {
    // Every provider is queried once per get() call, in constructor-parameter order. The Integer
    // from receiptsCountProvider is unboxed to int for newInstance, so a null count throws
    // NullPointerException before any presenter is built.
    return newInstance(viewProvider.get(), loggerProvider.get(), receiptsCountProvider.get(), routerProvider.get(), mediatorProvider.get(), analyticsFacadeProvider.get(), qrCashbackUseCasesProvider.get());
  }

  /**
   * Equivalent to the public constructor; the presenter is not built until get() is called.
   */
  public static ReceiptsOnCheckPresenter_Factory create(
      Provider<ReceiptsOnCheckView> viewProvider, Provider<Logger> loggerProvider,
      Provider<Integer> receiptsCountProvider, Provider<NavigationRouter> routerProvider,
      Provider<FeatureMediator> mediatorProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<QrCashbackUseCases> qrCashbackUseCasesProvider) {
    return new ReceiptsOnCheckPresenter_Factory(viewProvider, loggerProvider, receiptsCountProvider, routerProvider, mediatorProvider, analyticsFacadeProvider, qrCashbackUseCasesProvider);
  }

  /**
   * receiptsCount is taken as an int, so the boxed value has already been unboxed by the time it
   * reaches here.
   */
  public static ReceiptsOnCheckPresenter newInstance(ReceiptsOnCheckView view, Logger logger,
      int receiptsCount, NavigationRouter router, FeatureMediator mediator,
      AnalyticsFacade analyticsFacade, QrCashbackUseCases qrCashbackUseCases) {
    return new ReceiptsOnCheckPresenter(view, logger, receiptsCount, router, mediator, analyticsFacade, qrCashbackUseCases);
  }
}
