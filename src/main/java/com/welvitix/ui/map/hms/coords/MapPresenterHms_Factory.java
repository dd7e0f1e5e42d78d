/*
 * Supplies MapPresenterHms instances to Dagger from thirteen providers, one for each presenter
 * constructor argument. Each get() draws one value from every provider and passes them to
 * newInstance(). So each call produces a new presenter, while the providers decide whether
 * arguments are reused. create() is a static form of the constructor. newInstance() builds a
 * presenter from values already in hand, bypassing the providers.
 */
package com.welvitix.ui.map.hms.coords;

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

public final class MapPresenterHms_Factory implements Factory<MapPresenterHms> {
  private final Provider<MapViewHms> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ABTesting> abTestingProvider;

  private final Provider<AnalyticsFacade> analyticsProvider;

  private final Provider<FBAnalytics> firebaseAnalyticsProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * query and filter use two separate String providers and are told apart only by position. Their
   * order in the constructor, create() and get() must therefore agree.
   */
  private final Provider<String> queryProvider;

  private final Provider<String> filterProvider;

  /**
   * The value is passed on as an Integer and never unboxed here, so a null from this provider
   * reaches the presenter unchanged.
   */
  private final Provider<Integer> maxDistanceProvider;

  /**
   * The wildcard lets the provider supply a list of any DealOffer subtype.
   */
  private final Provider<List<? extends DealOffer>> dealOffersProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<MapPresenterUseCases> useCasesProvider;

  private final Provider<SelectedHotelFilters> selectedHotelFiltersProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public MapPresenterHms_Factory(Provider<MapViewHms> viewProvider,
      Provider<Logger> loggerProvider, Provider<ABTesting> abTestingProvider,
      Provider<AnalyticsFacade> analyticsProvider,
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
  public MapPresenterHms get() {
    // Calls the providers once each, left to right in argument order. If one throws, the later
    // providers are not called and no presenter is made.
    return newInstance(viewProvider.get(), loggerProvider.get(), abTestingProvider.get(), analyticsProvider.get(), firebaseAnalyticsProvider.get(), routerProvider.get(), queryProvider.get(), filterProvider.get(), maxDistanceProvider.get(), dealOffersProvider.get(), screenProvider.get(), useCasesProvider.get(), selectedHotelFiltersProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and forwards everything unchanged.
   */
  public static MapPresenterHms_Factory create(Provider<MapViewHms> viewProvider,
      Provider<Logger> loggerProvider, Provider<ABTesting> abTestingProvider,
      Provider<AnalyticsFacade> analyticsProvider,
      Provider<FBAnalytics> firebaseAnalyticsProvider, Provider<NavigationRouter> routerProvider,
      Provider<String> queryProvider, Provider<String> filterProvider,
      Provider<Integer> maxDistanceProvider, Provider<List<? extends DealOffer>> dealOffersProvider,
      Provider<Screen> screenProvider, Provider<MapPresenterUseCases> useCasesProvider,
      Provider<SelectedHotelFilters> selectedHotelFiltersProvider) {
    return new MapPresenterHms_Factory(viewProvider, loggerProvider, abTestingProvider, analyticsProvider, firebaseAnalyticsProvider, routerProvider, queryProvider, filterProvider, maxDistanceProvider, dealOffersProvider, screenProvider, useCasesProvider, selectedHotelFiltersProvider);
  }

  /**
   * Forwards arguments by position to the presenter constructor. The adjacent query and filter
   * parameters must not be swapped, because the compiler cannot tell two Strings apart.
   */
  public static MapPresenterHms newInstance(MapViewHms view, Logger logger, ABTesting abTesting,
      AnalyticsFacade analytics, FBAnalytics firebaseAnalytics, NavigationRouter router,
      String query, String filter, Integer maxDistance, List<? extends DealOffer> dealOffers,
      Screen screen, MapPresenterUseCases useCases, SelectedHotelFilters selectedHotelFilters) {
    return new MapPresenterHms(view, logger, abTesting, analytics, firebaseAnalytics, router, query, filter, maxDistance, dealOffers, screen, useCases, selectedHotelFilters);
  }
}
