/*
 * Creates FeedbackPresenter instances from seven providers, one per constructor argument. create
 * or the public constructor stores the providers. Each get call asks every provider for a value in
 * constructor order and passes the values to newInstance, which calls the presenter's constructor
 * directly. newInstance can also be called on its own with ready values, skipping the providers.
 */
package com.welvitix.ui.feedback;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.review.ReviewUseCases;
import com.welvitix.common.usecase.validation.ValidationUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Its Boolean value is unboxed when passed to newInstance's boolean parameter, so a provider
   * that returns null makes get throw a NullPointerException.
   */
  private final Provider<Boolean> fromCheckoutProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<ValidationUseCases> validationUseCasesProvider;

  private final Provider<ReviewUseCases> reviewUseCasesProvider;

  public FeedbackPresenter_Factory(Provider<FeedbackView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Boolean> fromCheckoutProvider,
      Provider<NavigationRouter> routerProvider, Provider<AnalyticsFacade> analyticsProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<ReviewUseCases> reviewUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.fromCheckoutProvider = fromCheckoutProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.validationUseCasesProvider = validationUseCasesProvider;
    this.reviewUseCasesProvider = reviewUseCasesProvider;
  }

  /**
   * Nothing is cached: every call queries all seven providers again and returns a new presenter,
   * so whether dependencies are shared depends only on what each provider returns.
   */
  @Override
  public FeedbackPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), fromCheckoutProvider.get(), routerProvider.get(), analyticsProvider.get(), validationUseCasesProvider.get(), reviewUseCasesProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; no provider is queried until get is
   * called.
   */
  public static FeedbackPresenter_Factory create(Provider<FeedbackView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Boolean> fromCheckoutProvider,
      Provider<NavigationRouter> routerProvider, Provider<AnalyticsFacade> analyticsProvider,
      Provider<ValidationUseCases> validationUseCasesProvider,
      Provider<ReviewUseCases> reviewUseCasesProvider) {
    return new FeedbackPresenter_Factory(viewProvider, loggerProvider, fromCheckoutProvider, routerProvider, analyticsProvider, validationUseCasesProvider, reviewUseCasesProvider);
  }

  public static FeedbackPresenter newInstance(FeedbackView view, Logger logger,
      boolean fromCheckout, NavigationRouter router, AnalyticsFacade analyticsFacade,
      ValidationUseCases validationUseCases, ReviewUseCases reviewUseCases) {
    return new FeedbackPresenter(view, logger, fromCheckout, router, analyticsFacade, validationUseCases, reviewUseCases);
  }
}
