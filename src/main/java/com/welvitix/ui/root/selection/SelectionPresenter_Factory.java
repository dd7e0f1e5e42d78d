/*
 * Creates SelectionPresenter instances from seven providers, one for each constructor argument.
 * create() wraps the providers in a factory, and get() then pulls one value from each provider and
 * passes them to newInstance. newInstance calls the constructor directly and can also be used
 * alone when the values are already at hand. Nothing is cached, so each get() call yields a
 * separate presenter.
 */
package com.welvitix.ui.root.selection;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.selection.Selection;
import com.welvitix.common.usecase.selection.SelectionUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionPresenter_Factory implements Factory<SelectionPresenter> {
  // The factory stores providers rather than values, so each get() fetches current values; whether
  // two calls see the same view or logger depends only on the provider.
  private final Provider<SelectionView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Selection> selectionProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<SelectionUseCases> useCasesProvider;

  public SelectionPresenter_Factory(Provider<SelectionView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Selection> selectionProvider,
      Provider<NavigationRouter> routerProvider, Provider<AnalyticsFacade> analyticsProvider,
      Provider<ABMetrics> abMetricsProvider, Provider<SelectionUseCases> useCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.selectionProvider = selectionProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public SelectionPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order;
    // if one throws, the later providers are not called and no presenter is built.
    return newInstance(viewProvider.get(), loggerProvider.get(), selectionProvider.get(), routerProvider.get(), analyticsProvider.get(), abMetricsProvider.get(), useCasesProvider.get());
  }

  // A static alternative to the constructor that produces an identical factory from the same seven
  // providers.
  public static SelectionPresenter_Factory create(Provider<SelectionView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Selection> selectionProvider,
      Provider<NavigationRouter> routerProvider, Provider<AnalyticsFacade> analyticsProvider,
      Provider<ABMetrics> abMetricsProvider, Provider<SelectionUseCases> useCasesProvider) {
    return new SelectionPresenter_Factory(viewProvider, loggerProvider, selectionProvider, routerProvider, analyticsProvider, abMetricsProvider, useCasesProvider);
  }

  // Skips the providers entirely and passes the given values through unchanged, in the same order
  // as get().
  public static SelectionPresenter newInstance(SelectionView view, Logger logger,
      Selection selection, NavigationRouter router, AnalyticsFacade analytics, ABMetrics abMetrics,
      SelectionUseCases useCases) {
    return new SelectionPresenter(view, logger, selection, router, analytics, abMetrics, useCases);
  }
}
