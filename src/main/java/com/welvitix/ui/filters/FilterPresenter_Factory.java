/*
 * Creates FilterPresenter instances from ten providers, one per constructor argument, including a
 * single provider for the bundled FilterPresenterUseCases. The providers are stored once, through
 * create or the constructor. Each get call reads all ten providers in constructor order and feeds
 * the values to newInstance, which calls the constructor directly. newInstance also serves callers
 * that already hold the values.
 */
package com.welvitix.ui.filters;

import android.content.Context;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.usecase.filter.FilterPresenterUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  private final Provider<FilterView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Screen> screenProvider;

  /**
   * Unboxed into newInstance's boolean parameter, so a null from this provider makes get throw a
   * NullPointerException.
   */
  private final Provider<Boolean> fromMapProvider;

  /**
   * Unlike the flag, the slug stays a reference type all the way through, so a null value reaches
   * the presenter unchanged.
   */
  private final Provider<String> categorySlugProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<FilterPresenterUseCases> useCasesProvider;

  public FilterPresenter_Factory(Provider<FilterView> viewProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<Screen> screenProvider,
      Provider<Boolean> fromMapProvider, Provider<String> categorySlugProvider,
      Provider<NavigationRouter> routerProvider, Provider<AnalyticsFacade> analyticsFacadeProvider,
      Provider<ABMetrics> abMetricsProvider,
      Provider<FilterPresenterUseCases> useCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.screenProvider = screenProvider;
    this.fromMapProvider = fromMapProvider;
    this.categorySlugProvider = categorySlugProvider;
    this.routerProvider = routerProvider;
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.useCasesProvider = useCasesProvider;
  }

  /**
   * Each call queries every provider again and builds a new presenter; any sharing of dependencies
   * between presenters comes only from what the providers return.
   */
  @Override
  public FilterPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), contextProvider.get(), screenProvider.get(), fromMapProvider.get(), categorySlugProvider.get(), routerProvider.get(), analyticsFacadeProvider.get(), abMetricsProvider.get(), useCasesProvider.get());
  }

  /**
   * Only forwards to the constructor; no provider is read until get runs.
   */
  public static FilterPresenter_Factory create(Provider<FilterView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<Screen> screenProvider, Provider<Boolean> fromMapProvider,
      Provider<String> categorySlugProvider, Provider<NavigationRouter> routerProvider,
      Provider<AnalyticsFacade> analyticsFacadeProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<FilterPresenterUseCases> useCasesProvider) {
    return new FilterPresenter_Factory(viewProvider, loggerProvider, contextProvider, screenProvider, fromMapProvider, categorySlugProvider, routerProvider, analyticsFacadeProvider, abMetricsProvider, useCasesProvider);
  }

  /**
   * Passes the arguments straight through in the same order, with no null checks of its own.
   */
  public static FilterPresenter newInstance(FilterView view, Logger logger, Context context,
      Screen screen, boolean fromMap, String categorySlug, NavigationRouter router,
      AnalyticsFacade analyticsFacade, ABMetrics abMetrics, FilterPresenterUseCases useCases) {
    return new FilterPresenter(view, logger, context, screen, fromMap, categorySlug, router, analyticsFacade, abMetrics, useCases);
  }
}
