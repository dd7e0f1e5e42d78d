/*
 * Builds CheckoutResultPresenter objects on demand for Dagger by holding one javax.inject.Provider
 * per presenter dependency and resolving all of them each time get() runs. Setup goes through
 * create(...) to the constructor, which only stores the providers. get() then calls every provider
 * in the presenter's constructor-parameter order and hands the results to newInstance, which
 * invokes the presenter constructor directly. newInstance can also be called on its own when every
 * dependency is already at hand. All three entry points take the same twenty-three dependencies in
 * the same order, and that order must match the CheckoutResultPresenter constructor.
 */
package com.welvitix.checkout.result;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.Status;
import com.welvitix.common.usecase.analytics.AnalyticsUseCase;
import com.welvitix.common.usecase.booking.BookingUseCases;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.leadform.LeadFormUseCases;
import com.welvitix.common.usecase.statistic.FeedbackUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.core.tools.DealsNavigationData;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnDetails;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnMainScreen;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnQrScan;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the presenter can be requested like any other binding. The class
 * keeps no state besides its final provider references, so one factory instance can serve any
 * number of get() calls.
 */
public final class CheckoutResultPresenter_Factory implements Factory<CheckoutResultPresenter> {
  private final Provider<CheckoutResultView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Status and error message reach the presenter through providers, just like the services. In
   * DaggerCheckoutResultComponent the matching values come from the caller of create rather than
   * from the shared use-case component.
   */
  private final Provider<Status> statusProvider;

  /**
   * This is the only String dependency, so this slot is matched by position alone; any other
   * Provider<String> put here would still compile and silently feed the wrong text to the
   * presenter.
   */
  private final Provider<String> errorMsgProvider;

  private final Provider<DealsNavigationData> dealsNavigationDataProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<FeatureMediator> mediatorProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<UserUseCase> userUseCasesProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider;

  private final Provider<FeedbackUseCases> feedbackUseCasesProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  /**
   * The four conversion-filter providers differ only in their ConversionFilter type argument: one
   * each for details, main screen, search and QR-scan events. Because Java generics are invariant,
   * swapping two of them in any of the three signatures fails to compile rather than miswiring at
   * runtime.
   */
  private final Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterOnMainScreenProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider;

  private final Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider;

  private final Provider<LeadFormUseCases> leadFormUseCasesProvider;

  private final Provider<DealOffersUseCases> dealOffersUseCasesProvider;

  private final Provider<BookingUseCases> bookingUseCasesProvider;

  /**
   * Only stores the references. No provider is called and nothing is null-checked here, so a null
   * provider or a failing dependency surfaces when get() first runs, not when the factory is
   * built.
   */
  public CheckoutResultPresenter_Factory(Provider<CheckoutResultView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Status> statusProvider,
      Provider<String> errorMsgProvider, Provider<DealsNavigationData> dealsNavigationDataProvider,
      Provider<NavigationRouter> routerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<ABMetrics> abMetricsProvider, Provider<UserUseCase> userUseCasesProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<FeedbackUseCases> feedbackUseCasesProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterOnMainScreenProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider,
      Provider<LeadFormUseCases> leadFormUseCasesProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider,
      Provider<BookingUseCases> bookingUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.statusProvider = statusProvider;
    this.errorMsgProvider = errorMsgProvider;
    this.dealsNavigationDataProvider = dealsNavigationDataProvider;
    this.routerProvider = routerProvider;
    this.mediatorProvider = mediatorProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.userBehaviorAnalyticsProvider = userBehaviorAnalyticsProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.checkoutDataUseCasesProvider = checkoutDataUseCasesProvider;
    this.feedbackUseCasesProvider = feedbackUseCasesProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.conversionFilterOnDetailsProvider = conversionFilterOnDetailsProvider;
    this.conversionFilterOnMainScreenProvider = conversionFilterOnMainScreenProvider;
    this.conversionFilterOnSearchProvider = conversionFilterOnSearchProvider;
    this.conversionFilterOnQrScanProvider = conversionFilterOnQrScanProvider;
    this.leadFormUseCasesProvider = leadFormUseCasesProvider;
    this.dealOffersUseCasesProvider = dealOffersUseCasesProvider;
    this.bookingUseCasesProvider = bookingUseCasesProvider;
  }

  /**
   * Each call asks every provider for a value again, so the presenter is always a new object.
   * Whether its dependencies are shared with earlier presenters depends on how each provider is
   * scoped.
   */
  @Override
  public CheckoutResultPresenter get() {
    // Argument order mirrors both the field order and the newInstance signature. Java evaluates
    // the get() calls left to right. If one of them throws, the exception propagates and no
    // presenter is created, but the providers before it in the list have already been called.
    return newInstance(viewProvider.get(), loggerProvider.get(), statusProvider.get(), errorMsgProvider.get(), dealsNavigationDataProvider.get(), routerProvider.get(), mediatorProvider.get(), analyticsFacadeProvider.get(), analyticsProvider.get(), userBehaviorAnalyticsProvider.get(), abMetricsProvider.get(), userUseCasesProvider.get(), analyticsUseCaseProvider.get(), checkoutDataUseCasesProvider.get(), feedbackUseCasesProvider.get(), featureToggleUseCasesProvider.get(), conversionFilterOnDetailsProvider.get(), conversionFilterOnMainScreenProvider.get(), conversionFilterOnSearchProvider.get(), conversionFilterOnQrScanProvider.get(), leadFormUseCasesProvider.get(), dealOffersUseCasesProvider.get(), bookingUseCasesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in exactly the same
   * order. It returns a fresh factory on every call and performs no validation.
   */
  public static CheckoutResultPresenter_Factory create(Provider<CheckoutResultView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Status> statusProvider,
      Provider<String> errorMsgProvider, Provider<DealsNavigationData> dealsNavigationDataProvider,
      Provider<NavigationRouter> routerProvider, Provider<FeatureMediator> mediatorProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<ABMetrics> abMetricsProvider, Provider<UserUseCase> userUseCasesProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CheckoutDataUseCases> checkoutDataUseCasesProvider,
      Provider<FeedbackUseCases> feedbackUseCasesProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnDetails>> conversionFilterOnDetailsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnMainScreen>> conversionFilterOnMainScreenProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnQrScan>> conversionFilterOnQrScanProvider,
      Provider<LeadFormUseCases> leadFormUseCasesProvider,
      Provider<DealOffersUseCases> dealOffersUseCasesProvider,
      Provider<BookingUseCases> bookingUseCasesProvider) {
    return new CheckoutResultPresenter_Factory(viewProvider, loggerProvider, statusProvider, errorMsgProvider, dealsNavigationDataProvider, routerProvider, mediatorProvider, analyticsFacadeProvider, analyticsProvider, userBehaviorAnalyticsProvider, abMetricsProvider, userUseCasesProvider, analyticsUseCaseProvider, checkoutDataUseCasesProvider, feedbackUseCasesProvider, featureToggleUseCasesProvider, conversionFilterOnDetailsProvider, conversionFilterOnMainScreenProvider, conversionFilterOnSearchProvider, conversionFilterOnQrScanProvider, leadFormUseCasesProvider, dealOffersUseCasesProvider, bookingUseCasesProvider);
  }

  /**
   * Direct construction path that skips providers entirely. It passes its arguments straight to
   * the presenter constructor without checking any of them, so a null errorMsg or any other null
   * value goes through unchanged.
   */
  public static CheckoutResultPresenter newInstance(CheckoutResultView view, Logger logger,
      Status status, String errorMsg, DealsNavigationData dealsNavigationData,
      NavigationRouter router, FeatureMediator mediator, AnalyticsFacade analyticsFacade,
      Analytics analytics, UserBehaviorAnalytics userBehaviorAnalytics, ABMetrics abMetrics,
      UserUseCase userUseCases, AnalyticsUseCase analyticsUseCase,
      CheckoutDataUseCases checkoutDataUseCases, FeedbackUseCases feedbackUseCases,
      FeatureToggleUseCases featureToggleUseCases,
      ConversionFilter<ConversionEventForRecommendationOnDetails> conversionFilterOnDetails,
      ConversionFilter<ConversionEventForRecommendationOnMainScreen> conversionFilterOnMainScreen,
      ConversionFilter<ConversionEventForRecommendationOnSearch> conversionFilterOnSearch,
      ConversionFilter<ConversionEventForRecommendationOnQrScan> conversionFilterOnQrScan,
      LeadFormUseCases leadFormUseCases, DealOffersUseCases dealOffersUseCases,
      BookingUseCases bookingUseCases) {
    return new CheckoutResultPresenter(view, logger, status, errorMsg, dealsNavigationData, router, mediator, analyticsFacade, analytics, userBehaviorAnalytics, abMetrics, userUseCases, analyticsUseCase, checkoutDataUseCases, feedbackUseCases, featureToggleUseCases, conversionFilterOnDetails, conversionFilterOnMainScreen, conversionFilterOnSearch, conversionFilterOnQrScan, leadFormUseCases, dealOffersUseCases, bookingUseCases);
  }
}
