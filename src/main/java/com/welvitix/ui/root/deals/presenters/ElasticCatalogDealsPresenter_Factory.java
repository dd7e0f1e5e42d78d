/*
 * Creates ElasticCatalogDealsPresenter objects from twelve Providers, one for each constructor
 * argument. get asks every provider for a value, in constructor order, and hands the values to
 * newInstance, which calls the constructor. create is a static wrapper around the constructor. The
 * factory keeps only its providers and caches no result, so each get builds a new presenter, and
 * the providers are queried again on every call.
 */
package com.welvitix.ui.root.deals.presenters;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.offers.Tag;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.dealslist.DealsPresenterUseCases;
import com.welvitix.common.usecase.filter.SaveFilterUseCases;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics;
import com.welvitix.ui.root.deals.elasticcatalog.ElasticCatalogDealsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElasticCatalogDealsPresenter_Factory implements Factory<ElasticCatalogDealsPresenter> {
  /**
   * The providers are stored unresolved and only read inside get, so any provider that returns a
   * fresh object yields a fresh dependency for each presenter.
   */
  private final Provider<ElasticCatalogDealsView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Tag> tagProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<DealsPresenterUseCases> useCasesProvider;

  private final Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SaveFilterUseCases> saveFilterUseCasesProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  /**
   * No null checks are made here. A null provider goes unnoticed until get calls it, and then
   * fails with a NullPointerException.
   */
  public ElasticCatalogDealsPresenter_Factory(Provider<ElasticCatalogDealsView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Tag> tagProvider,
      Provider<Screen> screenProvider, Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<DealsPresenterUseCases> useCasesProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.tagProvider = tagProvider;
    this.screenProvider = screenProvider;
    this.routerProvider = routerProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.useCasesProvider = useCasesProvider;
    this.userBehaviorAnalyticsProvider = userBehaviorAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.saveFilterUseCasesProvider = saveFilterUseCasesProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public ElasticCatalogDealsPresenter get() {
    // Java evaluates these calls left to right, so the view provider is queried first and the
    // CategoriesUseCase provider last. If any provider throws, no presenter is created, and the
    // providers after it are never called.
    return newInstance(viewProvider.get(), loggerProvider.get(), tagProvider.get(), screenProvider.get(), routerProvider.get(), analyticsFacadeProvider.get(), abMetricsProvider.get(), useCasesProvider.get(), userBehaviorAnalyticsProvider.get(), analyticsProvider.get(), saveFilterUseCasesProvider.get(), categoriesUseCaseProvider.get());
  }

  /**
   * This is the same as the constructor. The twelve providers must be given in this exact
   * parameter order, because every one of them is a generic Provider and a swapped pair of the
   * same type would still compile.
   */
  public static ElasticCatalogDealsPresenter_Factory create(
      Provider<ElasticCatalogDealsView> viewProvider, Provider<Logger> loggerProvider,
      Provider<Tag> tagProvider, Provider<Screen> screenProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<DealsPresenterUseCases> useCasesProvider,
      Provider<UserBehaviorAnalytics> userBehaviorAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new ElasticCatalogDealsPresenter_Factory(viewProvider, loggerProvider, tagProvider, screenProvider, routerProvider, analyticsFacadeProvider, abMetricsProvider, useCasesProvider, userBehaviorAnalyticsProvider, analyticsProvider, saveFilterUseCasesProvider, categoriesUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved values build a presenter without providers. The
   * values pass straight to the constructor with none of the null checks that the component
   * applies.
   */
  public static ElasticCatalogDealsPresenter newInstance(ElasticCatalogDealsView view,
      Logger logger, Tag tag, Screen screen, NavigationRouter router,
      AnalyticsFacade analyticsFacade, ABMetrics abMetrics, DealsPresenterUseCases useCases,
      UserBehaviorAnalytics userBehaviorAnalytics, Analytics analytics,
      SaveFilterUseCases saveFilterUseCases, CategoriesUseCase cuc) {
    return new ElasticCatalogDealsPresenter(view, logger, tag, screen, router, analyticsFacade, abMetrics, useCases, userBehaviorAnalytics, analytics, saveFilterUseCases, cuc);
  }
}
