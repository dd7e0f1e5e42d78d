/*
 * Builds the object graph for the locations subscription screen. builder() returns a Builder that
 * collects a view and a UseCasesComponent, and build() checks that both were set before handing
 * them to LocationsSubscriptionComponentImpl. That implementation keeps the two inputs for its
 * lifetime. Each time a presenter is requested, it pulls the location, user, analytics and logger
 * dependencies from the UseCasesComponent.
 */
package com.welvitix.ui.locations.subscription;

import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerLocationsSubscriptionComponent {
  private DaggerLocationsSubscriptionComponent() {}

  public static LocationsSubscriptionComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LocationsSubscriptionComponent.Builder {
    private LocationsSubscriptionView view;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(LocationsSubscriptionView view) {
      // A null is rejected here with a NullPointerException, so a missing view shows up at the
      // call site rather than later inside the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public LocationsSubscriptionComponent build() {
      // Throws IllegalStateException if view() or useCasesComponent() was never called. The order
      // in which those two setters were called does not matter.
      Preconditions.checkBuilderRequirement(view, LocationsSubscriptionView.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new LocationsSubscriptionComponentImpl(useCasesComponent, view);
    }
  }

  private static final class LocationsSubscriptionComponentImpl implements LocationsSubscriptionComponent {
    private final LocationsSubscriptionComponentImpl locationsSubscriptionComponentImpl = this;

    private final UseCasesComponent useCasesComponent;

    private final LocationsSubscriptionView view;

    private LocationsSubscriptionComponentImpl(UseCasesComponent useCasesComponentParam,
        LocationsSubscriptionView viewParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.view = viewParam;
    }

    @Override
    public LocationsSubscriptionPresenter getLocationSubscriptionPresenter() {
      // Creates a new presenter on every call and caches nothing. Each use case getter result is
      // checked, so a null from the UseCasesComponent throws here instead of reaching the
      // presenter.
      return new LocationsSubscriptionPresenter(Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getUserUseCases()), view, Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()));
    }
  }
}
