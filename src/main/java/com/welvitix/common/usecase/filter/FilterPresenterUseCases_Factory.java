/*
 * Builds FilterPresenterUseCases instances for the Dagger object graph from six Providers, one per
 * constructor argument. The graph calls create once with the providers, then calls get each time a
 * FilterPresenterUseCases is needed. get pulls one value from each provider and hands them to
 * newInstance, which calls the constructor directly. The class keeps no instance of its own, so
 * whether a result is reused is decided outside this class.
 */
package com.welvitix.common.usecase.filter;

import com.welvitix.common.location.GeoLocationService;
import com.welvitix.common.usecase.categories.CategoriesUseCase;
import com.welvitix.common.usecase.location.LocationUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenterUseCases_Factory
        implements Factory<FilterPresenterUseCases> {
  /**
   * Providers are stored rather than their values, so each dependency is looked up anew on every
   * get call instead of once at construction.
   */
  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<LocationUseCases> locationUseCasesProvider;

  private final Provider<GeoLocationService> geoLocationServiceProvider;

  private final Provider<HistoryFilterUseCases> historyFilterUseCasesProvider;

  private final Provider<SaveFilterUseCases> saveFilterUseCasesProvider;

  private final Provider<LoadFilterUseCases> loadFilterUseCasesProvider;

  public FilterPresenterUseCases_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<HistoryFilterUseCases> historyFilterUseCasesProvider,
      Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<LoadFilterUseCases> loadFilterUseCasesProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.locationUseCasesProvider = locationUseCasesProvider;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.historyFilterUseCasesProvider = historyFilterUseCasesProvider;
    this.saveFilterUseCasesProvider = saveFilterUseCasesProvider;
    this.loadFilterUseCasesProvider = loadFilterUseCasesProvider;
  }

  @Override
  public FilterPresenterUseCases get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed,
    // categories first and load-filter use cases last. An exception from any provider ends get
    // before the constructor runs, and nothing is returned.
    return newInstance(categoriesUseCaseProvider.get(), locationUseCasesProvider.get(), geoLocationServiceProvider.get(), historyFilterUseCasesProvider.get(), saveFilterUseCasesProvider.get(), loadFilterUseCasesProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. It only wraps the providers and calls none of
   * them, so building the factory builds no dependency.
   */
  public static FilterPresenterUseCases_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<LocationUseCases> locationUseCasesProvider,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<HistoryFilterUseCases> historyFilterUseCasesProvider,
      Provider<SaveFilterUseCases> saveFilterUseCasesProvider,
      Provider<LoadFilterUseCases> loadFilterUseCasesProvider) {
    return new FilterPresenterUseCases_Factory(categoriesUseCaseProvider, locationUseCasesProvider, geoLocationServiceProvider, historyFilterUseCasesProvider, saveFilterUseCasesProvider, loadFilterUseCasesProvider);
  }

  /**
   * Lets a caller that already holds the six objects, such as a test, build the use cases without
   * providers. It does no checks and passes each argument straight to the constructor in the same
   * order.
   */
  public static FilterPresenterUseCases newInstance(CategoriesUseCase categoriesUseCase,
      LocationUseCases locationUseCases, GeoLocationService geoLocationService,
      HistoryFilterUseCases historyFilterUseCases, SaveFilterUseCases saveFilterUseCases,
      LoadFilterUseCases loadFilterUseCases) {
    return new FilterPresenterUseCases(categoriesUseCase, locationUseCases, geoLocationService, historyFilterUseCases, saveFilterUseCases, loadFilterUseCases);
  }
}
