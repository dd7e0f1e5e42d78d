/*
 * Supplies SortPresenter instances from five Providers, one per presenter constructor argument and
 * in the same order. get() draws a value from each provider on every call and hands them to
 * newInstance, which calls the constructor directly. create() is a static equivalent of the public
 * constructor. Nothing is cached, so two get() calls ask every provider twice and return two
 * presenters.
 */
package com.welvitix.ui.sort;

import com.welvitix.common.location.GeoLocationService;
import com.welvitix.common.logger.Logger;
import com.welvitix.common.usecase.sort.SortUseCases;
import com.welvitix.service.analytics.ab.ABMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortPresenter_Factory implements Factory<SortPresenter> {
  private final Provider<SortView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ABMetrics> abMetricsProvider;

  private final Provider<GeoLocationService> geoLocationServiceProvider;

  private final Provider<SortUseCases> useCasesProvider;

  public SortPresenter_Factory(Provider<SortView> viewProvider,
      Provider<Logger> loggerProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<SortUseCases> useCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.abMetricsProvider = abMetricsProvider;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public SortPresenter get() {
    // Providers are called left to right in argument order: view, logger, A/B metrics, location
    // service, use cases. An exception from one stops the rest from being asked, and no values are
    // checked for null.
    return newInstance(viewProvider.get(), loggerProvider.get(), abMetricsProvider.get(), geoLocationServiceProvider.get(), useCasesProvider.get());
  }

  public static SortPresenter_Factory create(Provider<SortView> viewProvider,
      Provider<Logger> loggerProvider, Provider<ABMetrics> abMetricsProvider,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<SortUseCases> useCasesProvider) {
    return new SortPresenter_Factory(viewProvider, loggerProvider, abMetricsProvider, geoLocationServiceProvider, useCasesProvider);
  }

  /**
   * Lets callers that already hold the values skip the Providers; its parameter list mirrors the
   * presenter constructor one for one.
   */
  public static SortPresenter newInstance(SortView view, Logger logger, ABMetrics abMetrics,
      GeoLocationService geoLocationService, SortUseCases useCases) {
    return new SortPresenter(view, logger, abMetrics, geoLocationService, useCases);
  }
}
