/*
 * Supplies HotelFiltersPresenter objects from five providers, one per constructor argument. get()
 * asks every provider for its current value and hands the values to newInstance, which calls the
 * constructor directly. create is a static route to a factory, and newInstance can be used on its
 * own when the arguments are already at hand.
 */
package com.welvitix.ui.hotels.filters;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.hotels.SelectedHotelFilters;
import com.welvitix.common.usecase.hotels.HotelsUseCases;
import com.welvitix.core.navigation.NavigationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelFiltersPresenter_Factory implements Factory<HotelFiltersPresenter> {
  private final Provider<HotelFiltersView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<SelectedHotelFilters> selectedHotelFiltersProvider;

  private final Provider<HotelsUseCases> useCasesProvider;

  public HotelFiltersPresenter_Factory(Provider<HotelFiltersView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<SelectedHotelFilters> selectedHotelFiltersProvider,
      Provider<HotelsUseCases> useCasesProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.selectedHotelFiltersProvider = selectedHotelFiltersProvider;
    this.useCasesProvider = useCasesProvider;
  }

  /**
   * Each call pulls a fresh value from every provider, in constructor order, and builds a distinct
   * presenter; whether those values are shared between presenters depends on the providers.
   */
  @Override
  public HotelFiltersPresenter get() {
    return newInstance(viewProvider.get(), loggerProvider.get(), routerProvider.get(), selectedHotelFiltersProvider.get(), useCasesProvider.get());
  }

  public static HotelFiltersPresenter_Factory create(Provider<HotelFiltersView> viewProvider,
      Provider<Logger> loggerProvider, Provider<NavigationRouter> routerProvider,
      Provider<SelectedHotelFilters> selectedHotelFiltersProvider,
      Provider<HotelsUseCases> useCasesProvider) {
    return new HotelFiltersPresenter_Factory(viewProvider, loggerProvider, routerProvider, selectedHotelFiltersProvider, useCasesProvider);
  }

  /**
   * Bypasses the providers entirely; the argument order here must match the HotelFiltersPresenter
   * constructor.
   */
  public static HotelFiltersPresenter newInstance(HotelFiltersView view, Logger logger,
      NavigationRouter router, SelectedHotelFilters selectedHotelFilters, HotelsUseCases useCases) {
    return new HotelFiltersPresenter(view, logger, router, selectedHotelFilters, useCases);
  }
}
