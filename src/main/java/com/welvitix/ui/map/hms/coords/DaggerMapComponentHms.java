/*
 * Creates the HMS map screen's Dagger component through a one-shot factory. create() takes the
 * view, screen, search inputs, filters, deal offers, router and a UseCasesComponent, and returns a
 * component that holds them. getPresenter() then builds a MapPresenterHms from those stored inputs
 * plus services read from the UseCasesComponent at call time. Only view, router and
 * useCasesComponent are checked for null. Screen, query, filter, maxDistance, selectedHotelFilters
 * and dealOffers may be null and reach the presenter as given.
 */
package com.welvitix.ui.map.hms.coords;

import com.welvitix.common.model.hotels.SelectedHotelFilters;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.usecase.map.MapPresenterUseCases;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerMapComponentHms {
  private DaggerMapComponentHms() {
  }

  /**
   * Returns a stateless factory; all inputs arrive together in its single create() call.
   */
  public static MapComponentHms.Factory factory() {
    return new Factory();
  }

  private static final class MapComponentHmsImpl implements MapComponentHms {
    private final String query;

    private final SelectedHotelFilters selectedHotelFilters;

    private final NavigationRouter router;

    private final UseCasesComponent useCasesComponent;

    private final String filter;

    /**
     * Can hold null, since create() does not check it.
     */
    private final Integer maxDistance;

    private final MapComponentHmsImpl mapComponentHmsImpl = this;

    private final List<? extends DealOffer> dealOffers;

    private final Screen screen;

    private final MapViewHms view;

    /**
     * query and filter are both String, so swapping their positions here or at a call site would
     * still compile.
     */
    private MapComponentHmsImpl(UseCasesComponent useCasesComponentParam, MapViewHms viewParam,
        Screen screenParam, String queryParam, String filterParam, Integer maxDistanceParam,
        SelectedHotelFilters selectedHotelFiltersParam, List<? extends DealOffer> dealOffersParam,
        NavigationRouter routerParam) {

      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.router = routerParam;
      this.query = queryParam;
      this.filter = filterParam;
      this.maxDistance = maxDistanceParam;
      this.dealOffers = dealOffersParam;
      this.screen = screenParam;
      this.selectedHotelFilters = selectedHotelFiltersParam;

    }

    /**
     * Assembles a new MapPresenterUseCases from twelve services on each call. Any service getter
     * that returns null makes the call fail before the presenter is built.
     */
    private MapPresenterUseCases mapPresenterUseCases() {
      return new MapPresenterUseCases(Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFavoritesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(useCasesComponent.getDealSearchUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), Preconditions.checkNotNullFromComponent(useCasesComponent.getHotelsUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLoadFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getSurveyUseCases()));
    }

    @Override
    public MapPresenterHms getPresenter() {
      // Returns a new presenter on each call, each with its own use-case bundle, while the stored
      // inputs are shared across calls. getAbTesting() is read both here and inside
      // mapPresenterUseCases().
      return new MapPresenterHms(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), router, query, filter, maxDistance, dealOffers, screen, mapPresenterUseCases(), selectedHotelFilters);
    }
  }

  private static final class Factory implements MapComponentHms.Factory {
    @Override
    public MapComponentHms create(MapViewHms view, Screen screen, String query, String filter,
        Integer maxDistance, SelectedHotelFilters selectedHotelFilters,
        List<? extends DealOffer> dealOffers, NavigationRouter router,
        UseCasesComponent useCasesComponent) {
      // Only these three are required. For example, create(view, null, null, null, null, null,
      // null, router, component) succeeds and yields a presenter whose screen, query, filter,
      // maxDistance, selectedHotelFilters and dealOffers are all null.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(useCasesComponent);
      // Reorders the arguments into the impl constructor's order, which puts useCasesComponent
      // first.
      return new MapComponentHmsImpl(useCasesComponent, view, screen, query, filter, maxDistance, selectedHotelFilters, dealOffers, router);
    }
  }
}
