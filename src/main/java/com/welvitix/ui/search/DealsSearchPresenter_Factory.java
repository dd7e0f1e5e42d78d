/*
 * Produces DealsSearchPresenter instances from sixteen Provider objects, one for each presenter
 * constructor argument. The constructor or the static create method captures the providers, and
 * each get call then pulls one value from every provider and hands them to the static newInstance,
 * which calls the presenter constructor directly. Nothing is cached here, so whether get returns
 * shared collaborators depends only on what the providers return.
 */
package com.welvitix.ui.search;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.search.DealsSearchPresenterUseCases;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.ConversionFilter;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsSearchPresenter_Factory implements Factory<DealsSearchPresenter> {
  /**
   * Each field holds the source of one presenter constructor argument, and the fields are read
   * only by get.
   */
  private final Provider<DealsSearchView> viewProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * query, categoryId and categorySlug share the type Provider<String>, so they are told apart
   * only by position; swapping two of them in any argument list still compiles but feeds the wrong
   * value to the presenter.
   */
  private final Provider<String> queryProvider;

  private final Provider<String> categoryIdProvider;

  private final Provider<String> categorySlugProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  /**
   * Typed to ConversionEventForRecommendationOnSearch, so only a filter for that event type fits
   * this slot.
   */
  private final Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider;

  private final Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<DealsSearchPresenterUseCases> useCasesProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a null provider fails only
   * later, when get dereferences it.
   */
  public DealsSearchPresenter_Factory(Provider<DealsSearchView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> queryProvider,
      Provider<String> categoryIdProvider, Provider<String> categorySlugProvider,
      Provider<Screen> screenProvider, Provider<NavigationRouter> routerProvider,
      Provider<ABTesting> abTestingProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<DealsSearchPresenterUseCases> useCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.queryProvider = queryProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.categorySlugProvider = categorySlugProvider;
    this.screenProvider = screenProvider;
    this.routerProvider = routerProvider;
    this.abTestingProvider = abTestingProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.conversionFilterOnSearchProvider = conversionFilterOnSearchProvider;
    this.userBehaviorAnalyticsProvider = userBehaviorAnalyticsProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.useCasesProvider = useCasesProvider;
  }

  /**
   * Calls get on all sixteen providers in constructor-parameter order, once per call, so two calls
   * yield two presenters and may yield different collaborators if a provider creates new ones each
   * time. Any exception thrown by a provider stops construction before the presenter exists.
   */
  @Override
  public DealsSearchPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), queryProvider.get(), categoryIdProvider.get(), categorySlugProvider.get(), screenProvider.get(), routerProvider.get(), abTestingProvider.get(), analyticsProvider.get(), analyticsFacadeProvider.get(), fbAnalyticsProvider.get(), abMetricsProvider.get(), conversionFilterOnSearchProvider.get(), userBehaviorAnalyticsProvider.get(), featureToggleUseCasesProvider.get(), useCasesProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list; it adds no checks and
   * returns a new factory on every call.
   */
  public static DealsSearchPresenter_Factory create(Provider<DealsSearchView> viewProvider,
      Provider<Logger> loggerProvider, Provider<String> queryProvider,
      Provider<String> categoryIdProvider, Provider<String> categorySlugProvider,
      Provider<Screen> screenProvider, Provider<NavigationRouter> routerProvider,
      Provider<ABTesting> abTestingProvider, Provider<Analytics> analyticsProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<ConversionFilter<ConversionEventForRecommendationOnSearch>> conversionFilterOnSearchProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<DealsSearchPresenterUseCases> useCasesProvider) {
    return new DealsSearchPresenter_Factory(viewProvider, loggerProvider, queryProvider, categoryIdProvider, categorySlugProvider, screenProvider, routerProvider, abTestingProvider, analyticsProvider, analyticsFacadeProvider, fbAnalyticsProvider, abMetricsProvider, conversionFilterOnSearchProvider, userBehaviorAnalyticsProvider, featureToggleUseCasesProvider, useCasesProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the DealsSearchPresenter constructor,
   * with no null checks, so a caller that already holds the collaborators can build a presenter
   * without any providers.
   */
  public static DealsSearchPresenter newInstance(DealsSearchView view, Logger logger, String query,
      String categoryId, String categorySlug, Screen currentScreen, NavigationRouter router,
      ABTesting abTesting, Analytics analytics, AnalyticsFacade analyticsFacade,
      FBAnalytics fbAnalytics, ABMetrics abMetrics,
      ConversionFilter<ConversionEventForRecommendationOnSearch> conversionFilterOnSearch,
      UserBehaviorAnalytics userBehaviorAnalytics,
      FeatureToggleUseCases featureToggleUseCases, DealsSearchPresenterUseCases useCases) {
    return new DealsSearchPresenter(view, logger, query, categoryId, categorySlug, currentScreen, router, abTesting, analytics, analyticsFacade, fbAnalytics, abMetrics, conversionFilterOnSearch, userBehaviorAnalytics, featureToggleUseCases, useCases);
  }
}
