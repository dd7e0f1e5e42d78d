/*
 * Supplies DealsSuggestsPresenter instances from eleven Providers, one for each presenter
 * constructor argument and in the same order. get() asks every provider once per call and passes
 * the results to newInstance, which invokes the constructor. create() is a static wrapper over the
 * public constructor. Nothing is cached, so each get() builds a new presenter from fresh provider
 * values.
 */
package com.welvitix.ui.suggests;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.usecase.suggest.SuggestUseCases;
import com.welvitix.core.analytics.Analytics;
import com.welvitix.core.customization.Customization;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsSuggestsPresenter_Factory implements Factory<DealsSuggestsPresenter> {
  private final Provider<DealsSuggestsView> viewProvider;

  private final Provider<Logger> logProvider;

  private final Provider<String> queryProvider;

  /**
   * Typed as Provider<Boolean> because providers yield objects, while newInstance takes a
   * primitive boolean, which get() unboxes.
   */
  private final Provider<Boolean> inSearchProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * FBAnalytics is a separate type from Analytics and has its own provider, and the presenter
   * receives both.
   */
  private final Provider<FBAnalytics> fbAnalyticsProvider;

  private final Provider<SuggestUseCases> suggestUseCasesProvider;

  private final Provider<Customization> customizationProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public DealsSuggestsPresenter_Factory(Provider<DealsSuggestsView> viewProvider,
      Provider<Logger> logProvider, Provider<String> queryProvider,
      Provider<Boolean> inSearchProvider, Provider<Screen> screenProvider,
      Provider<NavigationRouter> routerProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<Analytics> analyticsProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<SuggestUseCases> suggestUseCasesProvider,
      Provider<Customization> customizationProvider) {
    this.viewProvider = viewProvider;
    this.logProvider = logProvider;
    this.queryProvider = queryProvider;
    this.inSearchProvider = inSearchProvider;
    this.screenProvider = screenProvider;
    this.routerProvider = routerProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.analyticsProvider = analyticsProvider;
    this.fbAnalyticsProvider = fbAnalyticsProvider;
    this.suggestUseCasesProvider = suggestUseCasesProvider;
    this.customizationProvider = customizationProvider;
  }

  @Override
  public DealsSuggestsPresenter get() {
    // The value from inSearchProvider is unboxed to boolean for newInstance, so a null from that
    // provider throws NullPointerException here. In that case no presenter is built. A null from
    // any other provider, the query included, passes through unchanged.
    return newInstance(viewProvider.get(), logProvider.get(), queryProvider.get(), inSearchProvider.get(), screenProvider.get(), routerProvider.get(), abMetricsProvider.get(), analyticsProvider.get(), fbAnalyticsProvider.get(), suggestUseCasesProvider.get(), customizationProvider.get());
  }

  /**
   * Equivalent to the constructor, with identical argument order.
   */
  public static DealsSuggestsPresenter_Factory create(Provider<DealsSuggestsView> viewProvider,
      Provider<Logger> logProvider, Provider<String> queryProvider,
      Provider<Boolean> inSearchProvider, Provider<Screen> screenProvider,
      Provider<NavigationRouter> routerProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<Analytics> analyticsProvider, Provider<FBAnalytics> fbAnalyticsProvider,
      Provider<SuggestUseCases> suggestUseCasesProvider,
      Provider<Customization> customizationProvider) {
    return new DealsSuggestsPresenter_Factory(viewProvider, logProvider, queryProvider, inSearchProvider, screenProvider, routerProvider, abMetricsProvider, analyticsProvider, fbAnalyticsProvider, suggestUseCasesProvider, customizationProvider);
  }

  /**
   * The parameter order is view, log, query, inSearch, screen and router, then the four services
   * and customization, matching get() and the presenter constructor. No argument is checked for
   * null here.
   */
  public static DealsSuggestsPresenter newInstance(DealsSuggestsView view, Logger log, String query,
      boolean inSearch, Screen screen, NavigationRouter router, ABMetrics abMetrics,
      Analytics analytics, FBAnalytics fbAnalytics, SuggestUseCases suggestUseCases,
      Customization customization) {
    return new DealsSuggestsPresenter(view, log, query, inSearch, screen, router, abMetrics, analytics, fbAnalytics, suggestUseCases, customization);
  }
}
