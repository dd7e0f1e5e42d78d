/*
 * Supplies NeedPaymentPresenter instances from eight javax.inject Providers, one per constructor
 * parameter. get() asks every provider for a value on each call and passes them, in constructor
 * order, to newInstance, which calls the constructor directly. create() is a static wrapper around
 * the factory's constructor.
 */
package com.welvitix.checkout.need_payment;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.statistic.FeedbackUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedPaymentPresenter_Factory implements Factory<NeedPaymentPresenter> {
  /**
   * The providers themselves are stored rather than their values, so no dependency is resolved
   * until get() runs.
   */
  private final Provider<NeedPaymentView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * Boxed because Provider needs a reference type; the Integer it returns is unboxed into the
   * presenter's int parameter, so a null here would throw in get().
   */
  private final Provider<Integer> totalPriceProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeedbackUseCases> feedbackUseCasesProvider;

  public NeedPaymentPresenter_Factory(Provider<NeedPaymentView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<Integer> totalPriceProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<Context> contextProvider,
      Provider<FeedbackUseCases> feedbackUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.totalPriceProvider = totalPriceProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.feedbackUseCasesProvider = feedbackUseCasesProvider;
  }

  @Override
  public NeedPaymentPresenter get() {
    // The arguments must follow the presenter constructor's order: view, logger, router, price,
    // checkout data use cases, analytics, context, feedback use cases.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), totalPriceProvider.get(), checkoutDataUseCasesProvider.get(), analyticsProvider.get(), contextProvider.get(), feedbackUseCasesProvider.get());
  }

  /**
   * Does the same as the constructor, but keeps creation behind a static method.
   */
  public static NeedPaymentPresenter_Factory create(Provider<NeedPaymentView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<Integer> totalPriceProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<Context> contextProvider,
      Provider<FeedbackUseCases> feedbackUseCasesProvider) {
    return new NeedPaymentPresenter_Factory(viewProvider, loggerProvider, routerProvider, totalPriceProvider, checkoutDataUseCasesProvider, analyticsProvider, contextProvider, feedbackUseCasesProvider);
  }

  /**
   * Lets callers that already hold all eight values build a presenter without going through
   * Providers.
   */
  public static NeedPaymentPresenter newInstance(NeedPaymentView view, Logger logger,
      NavigationRouter router, int totalPrice, CheckoutDataUseCases checkoutDataUseCases,
      AnalyticsFacade analytics, Context context, FeedbackUseCases feedbackUseCases) {
    return new NeedPaymentPresenter(view, logger, router, totalPrice, checkoutDataUseCases, analytics, context, feedbackUseCases);
  }
}
