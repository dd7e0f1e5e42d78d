/*
 * Builds GooglePayPaymentPresenter instances for Dagger from six providers: logger, view,
 * GooglePay, analytics, checkout use cases and checkout data use cases. get() takes one value from
 * each provider and passes them to newInstance, which calls the presenter constructor. create() is
 * a static shortcut for the constructor, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.welvitix.checkout.googlepay;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.tools.GooglePay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayPaymentPresenter_Factory implements Factory<GooglePayPaymentPresenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<GooglePayPaymentView> viewProvider;

  private final Provider<GooglePay> googlePayProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  /**
   * Stores the providers as given, without null checks; nothing is resolved until get() runs.
   */
  public GooglePayPaymentPresenter_Factory(Provider<Logger> loggerProvider,
      Provider<GooglePayPaymentView> viewProvider, Provider<GooglePay> googlePayProvider,
      Provider<AnalyticsFacade> analyticsProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    this.loggerProvider = loggerProvider;
    this.viewProvider = viewProvider;
    this.googlePayProvider = googlePayProvider;
    this.analyticsProvider = analyticsProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
  }

  @Override
  public GooglePayPaymentPresenter get() {
    // Each call queries all six providers again and builds a new presenter. Whether it shares a
    // logger or view with earlier presenters depends only on what each provider returns. The
    // provider order here must match newInstance's parameter list.
    return newInstance(loggerProvider.get(), viewProvider.get(), googlePayProvider.get(), analyticsProvider.get(), checkoutUseCasesProvider.get(), checkoutDataUseCasesProvider.get());
  }

  public static GooglePayPaymentPresenter_Factory create(Provider<Logger> loggerProvider,
      Provider<GooglePayPaymentView> viewProvider, Provider<GooglePay> googlePayProvider,
      Provider<AnalyticsFacade> analyticsProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider) {
    return new GooglePayPaymentPresenter_Factory(loggerProvider, viewProvider, googlePayProvider, analyticsProvider, checkoutUseCasesProvider, checkoutDataUseCasesProvider);
  }

  /**
   * Passes straight through to the constructor in the same parameter order, logger first, with no
   * check or transformation.
   */
  public static GooglePayPaymentPresenter newInstance(Logger logger, GooglePayPaymentView view,
      GooglePay googlePay, AnalyticsFacade analytics, CheckoutUseCases checkoutUseCases,
      CheckoutDataUseCases checkoutDataUseCases) {
    return new GooglePayPaymentPresenter(logger, view, googlePay, analytics, checkoutUseCases, checkoutDataUseCases);
  }
}
