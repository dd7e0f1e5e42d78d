/*
 * Builds ChoosePaymentMethodPresenter instances from six providers. get() reads each provider at
 * call time and hands the values to newInstance, which calls the constructor with the logger first
 * and the view second. create wraps the constructor, and newInstance serves callers that already
 * hold every dependency.
 */
package com.welvitix.checkout.payment_method;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePaymentMethodPresenter_Factory implements Factory<ChoosePaymentMethodPresenter> {
  /**
   * The provider fields follow the constructor's parameter order, and get() must keep that order
   * when it passes values to newInstance.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ChoosePaymentMethodView> viewProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataHolderProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  public ChoosePaymentMethodPresenter_Factory(Provider<Logger> loggerProvider,
      Provider<ChoosePaymentMethodView> viewProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.viewProvider = viewProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.checkoutDataHolderProvider = checkoutDataHolderProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * A new presenter is built on every call; no instance is kept between calls.
   */
  @Override
  public ChoosePaymentMethodPresenter get() {
    return newInstance(loggerProvider.get(), viewProvider.get(), checkoutUseCasesProvider.get(), checkoutDataHolderProvider.get(), fbAnalyticsProvider.get(), analyticsProvider.get());
  }

  public static ChoosePaymentMethodPresenter_Factory create(Provider<Logger> loggerProvider,
      Provider<ChoosePaymentMethodView> viewProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataHolderProvider,
      Provider<FBAnalytics> fbAnalyticsProvider, Provider<AnalyticsFacade> analyticsProvider) {
    return new ChoosePaymentMethodPresenter_Factory(loggerProvider, viewProvider, checkoutUseCasesProvider, checkoutDataHolderProvider, fbAnalyticsProvider, analyticsProvider);
  }

  /**
   * The data use case parameter is named checkoutDataHolder, matching the presenter's field rather
   * than this factory's provider name.
   */
  public static ChoosePaymentMethodPresenter newInstance(Logger logger,
      ChoosePaymentMethodView view, CheckoutUseCases checkoutUseCases,
      CheckoutDataUseCases checkoutDataHolder, FBAnalytics fbAnalytics,
      AnalyticsFacade analytics) {
    return new ChoosePaymentMethodPresenter(logger, view, checkoutUseCases, checkoutDataHolder, fbAnalytics, analytics);
  }
}
