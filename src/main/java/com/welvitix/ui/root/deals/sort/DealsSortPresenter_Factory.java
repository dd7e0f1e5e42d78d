/*
 * Supplies DealsSortPresenter instances through Dagger's Factory interface by holding one Provider
 * for each constructor argument. get() pulls a value from each of the ten providers, in
 * constructor-parameter order, and hands them to newInstance, which calls the constructor.
 * create() is the static way to wrap a set of providers. newInstance can also be used on its own
 * when a caller already holds the dependencies.
 */
package com.welvitix.ui.root.deals.sort;

import com.welvitix.common.location.GeoLocationService;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases;
import com.welvitix.common.usecase.filter.HistoryFilterUseCases;
import com.welvitix.common.usecase.filter.LoadFilterUseCases;
import com.welvitix.common.usecase.filter.SaveFilterUseCases;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsSortPresenter_Factory implements Factory<DealsSortPresenter> {
  /**
   * The providers themselves are stored, not their values, so every get() asks them again. Whether
   * that gives fresh or shared objects depends on the providers passed in.
   */
  private final Provider<DealsSortView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<HistoryFilterUseCases> historyFilterUseCasesProvider;

  private final Provider<SaveFilterUseCases> saveFilterUseCasesProvider;

  private final Provider<LoadFilterUseCases> loadFilterUseCasesProvider;

  private final Provider<GeoLocationService> geoLocationServiceProvider;

  private final Provider<FeatureToggleUseCases> featureToggleUseCasesProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  public DealsSortPresenter_Factory(Provider<DealsSortView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Screen> screenProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<HistoryFilterUseCases> historyFilterUseCasesProvider,
      Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<LoadFilterUseCases> loadFilterUseCasesProvider,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<ABMetrics> abMetricsProvider) {
    // No null checks are made here. A null provider shows up only as a NullPointerException when
    // get() calls it.
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.screenProvider = screenProvider;
    this.routerProvider = routerProvider;
    this.historyFilterUseCasesProvider = historyFilterUseCasesProvider;
    this.saveFilterUseCasesProvider = saveFilterUseCasesProvider;
    this.loadFilterUseCasesProvider = loadFilterUseCasesProvider;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.featureToggleUseCasesProvider = featureToggleUseCasesProvider;
    this.abMetricsProvider = abMetricsProvider;
  }

  @Override
  public DealsSortPresenter get() {
    // Each call returns a new presenter, because newInstance always invokes the constructor.
    // Providers are queried left to right, so any side effects of obtaining one dependency happen
    // before the next is requested.
    return newInstance(viewProvider.get(), loggerProvider.get(), screenProvider.get(), routerProvider.get(), historyFilterUseCasesProvider.get(), saveFilterUseCasesProvider.get(), loadFilterUseCasesProvider.get(), geoLocationServiceProvider.get(), featureToggleUseCasesProvider.get(), abMetricsProvider.get());
  }

  /**
   * Does the same as the constructor and adds no validation or wrapping of the providers.
   */
  public static DealsSortPresenter_Factory create(Provider<DealsSortView> viewProvider,
      Provider<Logger> loggerProvider, Provider<Screen> screenProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<HistoryFilterUseCases> historyFilterUseCasesProvider,
      Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<LoadFilterUseCases> loadFilterUseCasesProvider,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<FeatureToggleUseCases> featureToggleUseCasesProvider,
      Provider<ABMetrics> abMetricsProvider) {
    return new DealsSortPresenter_Factory(viewProvider, loggerProvider, screenProvider, routerProvider, historyFilterUseCasesProvider, saveFilterUseCasesProvider, loadFilterUseCasesProvider, geoLocationServiceProvider, featureToggleUseCasesProvider, abMetricsProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for every argument, including any
   * null handling the presenter needs.
   */
  public static DealsSortPresenter newInstance(DealsSortView view, Logger logger, Screen screen,
      NavigationRouter router, HistoryFilterUseCases historyFilterUseCase,
      SaveFilterUseCases saveFilterUseCase, LoadFilterUseCases loadFilterUseCases,
      GeoLocationService geoLocationService, FeatureToggleUseCases featureToggleUseCases,
      ABMetrics abMetrics) {
    // The only place this class calls the presenter constructor. Any change to that constructor's
    // parameters needs matching edits here, in get(), in create() and in the provider fields.
    return new DealsSortPresenter(view, logger, screen, router, historyFilterUseCase, saveFilterUseCase, loadFilterUseCases, geoLocationService, featureToggleUseCases, abMetrics);
  }
}
