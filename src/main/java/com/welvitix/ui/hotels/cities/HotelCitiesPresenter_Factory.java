/*
 * Factory for HotelCitiesPresenter that holds five providers, one per constructor argument, and
 * resolves them on demand. create and the public constructor store the providers in the same
 * order. get() calls each provider and forwards the results through newInstance, the only call of
 * the presenter constructor here. Nothing is cached, so each get() builds a new presenter.
 */
package com.welvitix.ui.hotels.cities;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.hotels.SelectedHotelFilters;
import com.welvitix.common.usecase.hotels.HotelsUseCases;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link HotelCitiesPresenter}.
 */
public final class HotelCitiesPresenter_Factory implements Factory<HotelCitiesPresenter> {
  private final Provider<HotelCitiesView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<SelectedHotelFilters> selectedHotelFiltersProvider;

  /**
   * Supplies HotelsUseCases, the fifth and last argument of the presenter constructor.
   */
  private final Provider<HotelsUseCases> useCasesProvider;

  public HotelCitiesPresenter_Factory(Provider<HotelCitiesView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<SelectedHotelFilters> selectedHotelFiltersProvider,
      Provider<HotelsUseCases> useCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.selectedHotelFiltersProvider = selectedHotelFiltersProvider;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public HotelCitiesPresenter get() {
    // All five provider types differ, so a misordered argument is rejected at compile time instead
    // of silently swapping values.
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), selectedHotelFiltersProvider.get(), useCasesProvider.get());
  }

  public static HotelCitiesPresenter_Factory create(Provider<HotelCitiesView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<SelectedHotelFilters> selectedHotelFiltersProvider,
      Provider<HotelsUseCases> useCasesProvider) {
    return new HotelCitiesPresenter_Factory(viewProvider, loggerProvider, routerProvider, selectedHotelFiltersProvider, useCasesProvider);
  }

  public static HotelCitiesPresenter newInstance(HotelCitiesView view, Logger logger,
      NavigationRouter router, SelectedHotelFilters selectedHotelFilters,
      HotelsUseCases useCases) {
    // No null checks happen here; a null from any provider reaches the presenter constructor as
    // is.
    return new HotelCitiesPresenter(view, logger, router, selectedHotelFilters, useCases);
  }
}
