/*
 * Creates the map screen graph through a single factory call rather than a builder. create()
 * receives the view, screen, query, filter, maximum distance, hotel filters, deal offers, router
 * and UseCasesComponent at once and wraps them in MapComponentImpl. Only view, router and
 * useCasesComponent are null-checked; the other six may be null. Each getPresenter() call builds a
 * fresh MapPresenterUseCases bundle from twelve UseCasesComponent getters. It then builds a fresh
 * MapPresenter that combines that bundle with the stored screen inputs, the router and four more
 * services from the component.
 */
package com.welvitix.ui.map.coords;

import com.welvitix.common.model.hotels.SelectedHotelFilters;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.usecase.map.MapPresenterUseCases;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerMapComponent {
  private DaggerMapComponent() {}

  public static MapComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MapComponent.Factory {
    @Override
    public MapComponent create(MapView view, Screen screen, String query, String filter,
        Integer maxDistance, SelectedHotelFilters hotelFilters, List<? extends DealOffer> dealOffers,
        NavigationRouter router, UseCasesComponent useCasesComponent) {
      // The return value is discarded. The call only throws a NullPointerException early, so a
      // null view never reaches MapComponentImpl.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(useCasesComponent);
      // Parameter order differs from create(): useCasesComponent and view come first, and screen
      // moves ahead of query.
      return new MapComponentImpl(useCasesComponent, view, screen, query, filter, maxDistance, hotelFilters, dealOffers, router);
    }
  }

  private static final class MapComponentImpl implements MapComponent {
    private final MapComponentImpl mapComponentImpl = this;

    private final String query;

    private final String filter;

    private final Integer maxDistance;

    private final List<? extends DealOffer> dealOffers;

    private final Screen screen;

    private final SelectedHotelFilters selectedHotelFilters;

    private final UseCasesComponent useCasesComponent;

    private final MapView view;

    private final NavigationRouter router;

    private MapComponentImpl(UseCasesComponent useCasesComponentParam, MapView viewParam,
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
     * A new bundle is built for every presenter, so two presenters obtained from one component
     * never share a MapPresenterUseCases instance.
     */
    private MapPresenterUseCases getMapPresenterUseCases() {
      return new MapPresenterUseCases(Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFavoritesUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(useCasesComponent.getDealSearchUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), Preconditions.checkNotNullFromComponent(useCasesComponent.getHotelsUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLoadFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getSurveyUseCases()));
    }

    @Override
    public MapPresenter getPresenter() {
      // getAbTesting() is called here and again inside getMapPresenterUseCases(), so the presenter
      // and its use case bundle each receive what the component returns on a separate call. query
      // and filter are both Strings, so swapping them would compile without error; keep them in
      // this order.
      return new MapPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbTesting()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFirebaseAnalytics()), router, query, filter, maxDistance, dealOffers, screen, getMapPresenterUseCases(), selectedHotelFilters);
    }
  }
}
