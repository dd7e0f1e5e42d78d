/*
 * Builds PaymentDataPresenter for Dagger. It keeps one Provider per constructor argument; each
 * get() pulls a value from every provider and passes them, in constructor order, to newInstance.
 */
package com.welvitix.checkout.payment_data;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.balance.BalanceUseCase;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider fields mirror the presenter's constructor parameters one for one.
 */
@SuppressWarnings("unchecked")
public final class PaymentDataPresenter_Factory implements Factory<PaymentDataPresenter> {
  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;
  private final Provider<CheckoutDataUseCases> dataUseCaseProvider;
  private final Provider<UserUseCase> userUseCasesProvider;
  private final Provider<PaymentDataView> viewProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<BalanceUseCase> balanceUseCaseProvider;
  private final Provider<AnalyticsFacade> analyticsFacadeProvider;
  private final Provider<FBAnalytics> fbAnalyticsProvider;
  private final Provider<Analytics> analyticsProvider;

  public PaymentDataPresenter_Factory(Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> dataUseCaseProvider,
      Provider<UserUseCase> userUseCasesProvider, Provider<PaymentDataView> viewProvider,
      Provider<Logger> loggerProvider, Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<Analytics> analyticsProvider) {
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks every provider again and returns a new presenter, so sharing of dependencies
   * depends only on the providers.
   */
  @Override
  public PaymentDataPresenter get() {
    return newInstance(checkoutUseCasesProvider.get(), dataUseCaseProvider.get(), userUseCasesProvider.get(), viewProvider.get(), loggerProvider.get(), balanceUseCaseProvider.get(), analyticsFacadeProvider.get(), fbAnalyticsProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that just wraps the given providers; nothing is resolved until get().
   */
  public static PaymentDataPresenter_Factory create(
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> dataUseCaseProvider,
      Provider<UserUseCase> userUseCasesProvider, Provider<PaymentDataView> viewProvider,
      Provider<Logger> loggerProvider, Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<Analytics> analyticsProvider) {
    return new PaymentDataPresenter_Factory(checkoutUseCasesProvider, dataUseCaseProvider, userUseCasesProvider, viewProvider, loggerProvider, balanceUseCaseProvider, analyticsFacadeProvider, fbAnalyticsProvider, analyticsProvider);
  }

  /**
   * Builds the presenter directly from ready values. The argument order must match the presenter's
   * constructor, with view fourth and logger fifth.
   */
  public static PaymentDataPresenter newInstance(CheckoutUseCases checkoutUseCases,
      CheckoutDataUseCases dataUseCase, UserUseCase userUseCases, PaymentDataView view,
      Logger logger, BalanceUseCase balanceUseCase, AnalyticsFacade analyticsFacade,
      FBAnalytics fbAnalytics, Analytics analytics) {
    return new PaymentDataPresenter(checkoutUseCases, dataUseCase, userUseCases, view, logger, balanceUseCase, analyticsFacade, fbAnalytics, analytics);
  }
}
