/*
 * Builds a HotelCitiesComponent from a view, a navigation router, the selected hotel filters and a
 * UseCasesComponent, then produces HotelCitiesPresenter instances from them. builder() gives a
 * Builder whose four setters reject null, and build() requires all four to have been set before
 * storing them in the component. getPresenter takes the logger and hotel use cases from the
 * UseCasesComponent on each call, so every presenter gets whatever that component returns at that
 * point.
 */
package com.welvitix.ui.hotels.cities;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.welvitix.common.model.hotels.SelectedHotelFilters;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

public final class DaggerHotelCitiesComponent {
  private DaggerHotelCitiesComponent() {
  }

  public static HotelCitiesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HotelCitiesComponent.Builder {
    private HotelCitiesView view;

    private NavigationRouter router;

    private SelectedHotelFilters selectedFilters;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(HotelCitiesView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = checkNotNull(router);
      return this;
    }

    @Override
    public Builder selectedFilters(SelectedHotelFilters selectedFilters) {
      // Setters may be called again before build(); the last value wins because each setter just
      // overwrites its field.
      this.selectedFilters = checkNotNull(selectedFilters);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public HotelCitiesComponent build() {
      // The four requirement checks run in this order, so when several setters were skipped the
      // exception names the view first, then the router, the filters and the use cases component.
      checkBuilderRequirement(view, HotelCitiesView.class);
      checkBuilderRequirement(router, NavigationRouter.class);
      checkBuilderRequirement(selectedFilters, SelectedHotelFilters.class);
      checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new HotelCitiesComponentImpl(useCasesComponent, view, router, selectedFilters);
    }
  }

  private static final class HotelCitiesComponentImpl implements HotelCitiesComponent {
    private final HotelCitiesComponentImpl hotelCitiesComponentImpl = this;

    private final HotelCitiesView view;

    private final UseCasesComponent useCasesComponent;

    private final NavigationRouter router;

    private final SelectedHotelFilters selectedFilters;

    private HotelCitiesComponentImpl(UseCasesComponent useCasesComponent, HotelCitiesView viewParam,
        NavigationRouter routerParam, SelectedHotelFilters selectedFiltersParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponent;
      this.router = routerParam;
      this.selectedFilters = selectedFiltersParam;
    }

    @Override
    public HotelCitiesPresenter getPresenter() {
      // checkNotNullFromComponent throws if the UseCasesComponent returns null for the logger or
      // the hotel use cases; the view, router and filters were already checked by the Builder.
      return new HotelCitiesPresenter(view, checkNotNullFromComponent(useCasesComponent.getLogger()), router, selectedFilters, checkNotNullFromComponent(useCasesComponent.getHotelsUseCases()));
    }
  }
}
