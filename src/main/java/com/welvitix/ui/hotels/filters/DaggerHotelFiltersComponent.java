/*
 * Builds HotelFiltersPresenter instances for the hotel filters screen from four inputs supplied
 * through a builder: the view, the navigation router, the selected filters and a
 * UseCasesComponent. Callers get a builder from builder(), set all four values, call build(), then
 * call getPresenter() on the resulting component. The logger and hotel use cases are not stored up
 * front; they are pulled from the UseCasesComponent each time a presenter is created.
 */
package com.welvitix.ui.hotels.filters;

import com.welvitix.common.model.hotels.SelectedHotelFilters;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerHotelFiltersComponent {
  private DaggerHotelFiltersComponent() {
  }

  /**
   * Returns a new, empty builder on each call, so nothing is shared between builders.
   */
  public static HotelFiltersComponent.Builder builder() {
    return new Builder();
  }

  private static final class HotelFiltersComponentImpl implements HotelFiltersComponent {
    private final HotelFiltersComponentImpl hotelFiltersComponentImpl = this;

    private final HotelFiltersView view;

    private final UseCasesComponent useCasesComponent;

    private final NavigationRouter router;

    private final SelectedHotelFilters selectedFilters;

    private HotelFiltersComponentImpl(UseCasesComponent useCasesComponentParam,
        HotelFiltersView viewParam, NavigationRouter routerParam,
        SelectedHotelFilters selectedFiltersParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.router = routerParam;
      this.selectedFilters = selectedFiltersParam;
    }

    /**
     * Creates a new presenter on every call, with no caching, and asks useCasesComponent for the
     * logger and hotel use cases each time; a null from either getter is rejected instead of being
     * passed to the presenter.
     */
    @Override
    public HotelFiltersPresenter getPresenter() {
      return new HotelFiltersPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), router, selectedFilters, Preconditions.checkNotNullFromComponent(useCasesComponent.getHotelsUseCases()));
    }
  }

  private static final class Builder implements HotelFiltersComponent.Builder {
    private HotelFiltersView view;

    private NavigationRouter router;

    private SelectedHotelFilters selectedFilters;

    private UseCasesComponent useCasesComponent;

    /**
     * Each setter rejects null at once, so a bad value fails at the call site rather than later in
     * build().
     */
    @Override
    public Builder view(HotelFiltersView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder selectedFilters(SelectedHotelFilters selectedFilters) {
      this.selectedFilters = Preconditions.checkNotNull(selectedFilters);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    /**
     * All four values are required; if any setter was never called, build() fails and names the
     * missing type. The constructor takes its arguments in a different order from the setters.
     */
    @Override
    public HotelFiltersComponent build() {
      Preconditions.checkBuilderRequirement(view, HotelFiltersView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(selectedFilters, SelectedHotelFilters.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new HotelFiltersComponentImpl(useCasesComponent, view, router, selectedFilters);
    }
  }
}
