/*
 * Creates ReviewListPresenter instances from ten providers, one per constructor argument, in the
 * constructor's order. get() asks every provider for a value on each call and passes the values to
 * newInstance, so each call yields a new presenter, and the providers decide whether arguments are
 * shared. create() gives the same factory without calling the constructor directly, and
 * newInstance() builds a presenter from plain values with no providers.
 */
package com.welvitix.ui.reviewlist;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.review.ReviewUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewListPresenter_Factory implements Factory<ReviewListPresenter> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  private final Provider<ReviewListView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DealOffer> dealOfferProvider;

  /**
   * Holds a boxed Boolean that get() unboxes for the boolean parameter, so a provider returning
   * null throws NullPointerException.
   */
  private final Provider<Boolean> showMarksProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<ReviewUseCases> reviewsUseCasesProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  public ReviewListPresenter_Factory(Provider<ReviewListView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<DealOffer> dealOfferProvider,
      Provider<Boolean> showMarksProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<ReviewUseCases> reviewsUseCasesProvider,
      Provider<AnalyticsFacade> analyticsProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.dealOfferProvider = dealOfferProvider;
    this.showMarksProvider = showMarksProvider;
    this.routerProvider = routerProvider;
    this.reviewsUseCasesProvider = reviewsUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
  }

  @Override
  public ReviewListPresenter get() {
    // Argument order must match newInstance: view, logger, offer, marks, router and use cases,
    // followed by the four analytics and toggle services.
    return newInstance(viewProvider.get(), loggerProvider.get(), dealOfferProvider.get(), showMarksProvider.get(), routerProvider.get(), reviewsUseCasesProvider.get(), analyticsProvider.get(), abMetricsProvider.get(), fbAnalyticsProvider.get(), featureToggleUseCasesProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static ReviewListPresenter_Factory create(Provider<ReviewListView> viewProvider,
      Provider<Logger> loggerProvider,
      Provider<DealOffer> dealOfferProvider,
      Provider<Boolean> showMarksProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<ReviewUseCases> reviewsUseCasesProvider,
      Provider<AnalyticsFacade> analyticsProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider) {
    return new ReviewListPresenter_Factory(viewProvider, loggerProvider, dealOfferProvider, showMarksProvider, routerProvider, reviewsUseCasesProvider, analyticsProvider, abMetricsProvider, fbAnalyticsProvider, featureToggleUseCasesProvider);
  }

  /**
   * The view arrives as Object and is cast here, so anything that is not a ReviewListView fails
   * with ClassCastException at this point.
   */
  public static ReviewListPresenter newInstance(Object view, Logger logger,
      DealOffer dealOffer, boolean showMarks, NavigationRouter router,
      ReviewUseCases reviewUseCases, AnalyticsFacade analytics, ABMetrics abMetrics,
      FBAnalytics fbAnalytics, FeatureToggleUseCases featureToggleUseCases) {
    return new ReviewListPresenter((ReviewListView) view, logger, dealOffer, showMarks, router, reviewUseCases, analytics, abMetrics, fbAnalytics, featureToggleUseCases);
  }
}
