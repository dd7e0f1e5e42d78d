/*
 * Yields MapPresenter objects from thirteen providers. The constructor or create() stores the
 * providers, and get() reads every provider once per call and forwards the values to
 * newInstance(), which invokes the presenter constructor. No result is cached, so each get()
 * produces a new presenter and re-reads the screen inputs, such as query, filter and maximum
 * distance, along with the services. No value is null-checked on this path.
 */
package com.welvitix.ui.map.coords;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.hotels.SelectedHotelFilters;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.repository.ABTesting;
import com.welvitix.common.usecase.map.MapPresenterUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<MapView> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<FBAnalytics> firebaseAnalyticsProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * queryProvider and filterProvider share the type Provider<String>, so the compiler cannot catch
   * them being swapped in the constructor, in create() or in get().
   */
  private final Provider<String> queryProvider;

  private final Provider<String> filterProvider;

  /**
   * Yields a boxed Integer that is handed on without unboxing, so a null maximum distance passes
   * through get() without error.
   */
  private final Provider<Integer> maxDistanceProvider;

  /**
   * The wildcard list type matches the dealOffers parameter of DaggerMapComponent's create(), so
   * lists of any DealOffer subtype can be supplied.
   */
  private final Provider<List<? extends DealOffer>> dealOffersProvider;

  private final Provider<Screen> screenProvider;

  /**
   * Supplies a prebuilt MapPresenterUseCases bundle. Unlike DaggerMapComponent, this class does
   * not assemble the bundle from individual use cases.
   */
  private final Provider<MapPresenterUseCases> useCasesProvider;

  private final Provider<SelectedHotelFilters> selectedHotelFiltersProvider;

  public MapPresenter_Factory(Provider<MapView> viewProvider, Provider<Logger> loggerProvider,
      Provider<ABTesting> abTestingProvider, Provider<AnalyticsFacade> analyticsProvider,
      Provider<FBAnalytics> firebaseAnalyticsProvider, Provider<NavigationRouter> routerProvider,
      Provider<String> queryProvider, Provider<String> filterProvider,
      Provider<Integer> maxDistanceProvider, Provider<List<? extends DealOffer>> dealOffersProvider,
      Provider<Screen> screenProvider, Provider<MapPresenterUseCases> useCasesProvider,
      Provider<SelectedHotelFilters> selectedHotelFiltersProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.abTestingProvider = abTestingProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.routerProvider = routerProvider;
    this.queryProvider = queryProvider;
    this.filterProvider = filterProvider;
    this.maxDistanceProvider = maxDistanceProvider;
    this.dealOffersProvider = dealOffersProvider;
    this.screenProvider = screenProvider;
    this.useCasesProvider = useCasesProvider;
    this.selectedHotelFiltersProvider = selectedHotelFiltersProvider;
  }

  @Override
  public MapPresenter get() {
    // Order must match newInstance(): view, logger, abTesting, analytics, firebaseAnalytics,
    // router, query, filter, maxDistance, dealOffers, screen, useCases, selectedHotelFilters.
    return newInstance(viewProvider.get(), loggerProvider.get(), abTestingProvider.get(), analyticsProvider.get(), firebaseAnalyticsProvider.get(), routerProvider.get(), queryProvider.get(), filterProvider.get(), maxDistanceProvider.get(), dealOffersProvider.get(), screenProvider.get(), useCasesProvider.get(), selectedHotelFiltersProvider.get());
  }

  public static MapPresenter_Factory create(Provider<MapView> viewProvider,
      Provider<Logger> loggerProvider, Provider<ABTesting> abTestingProvider,
      Provider<AnalyticsFacade> analyticsProvider, Provider<FBAnalytics> firebaseAnalyticsProvider,
      Provider<NavigationRouter> routerProvider, Provider<String> queryProvider,
      Provider<String> filterProvider, Provider<Integer> maxDistanceProvider,
      Provider<List<? extends DealOffer>> dealOffersProvider, Provider<Screen> screenProvider,
      Provider<MapPresenterUseCases> useCasesProvider,
      Provider<SelectedHotelFilters> selectedHotelFiltersProvider) {
    return new MapPresenter_Factory(viewProvider, loggerProvider, abTestingProvider, analyticsProvider, firebaseAnalyticsProvider, routerProvider, queryProvider, filterProvider, maxDistanceProvider, dealOffersProvider, screenProvider, useCasesProvider, selectedHotelFiltersProvider);
  }

  /**
   * Shared by get() and by callers holding plain values. It is a direct constructor call with the
   * same thirteen arguments in the same order.
   */
  public static MapPresenter newInstance(MapView view, Logger logger, ABTesting abTesting,
      AnalyticsFacade analytics, FBAnalytics firebaseAnalytics, NavigationRouter router,
      String query, String filter, Integer maxDistance, List<? extends DealOffer> dealOffers,
      Screen screen, MapPresenterUseCases useCases, SelectedHotelFilters selectedHotelFilters) {
    return new MapPresenter(view, logger, abTesting, analytics, firebaseAnalytics, router, query, filter, maxDistance, dealOffers, screen, useCases, selectedHotelFilters);
  }
}
