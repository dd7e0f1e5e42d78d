/*
 * Builds SelectCityPresenter instances for the city selection screen from a view, two boolean
 * flags, a navigation router and a UseCasesComponent supplied through a builder. After build() has
 * checked that every value was set, each getPresenter() call constructs a new presenter. At that
 * moment it pulls the logger, Android Context, analytics facade and location use cases from the
 * UseCasesComponent. The two flags are passed to the presenter unchanged.
 */
package com.welvitix.ui.locations.selectcity;

import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectCityComponent {
  private DaggerSelectCityComponent() {
  }

  public static SelectCityComponent.Builder builder() {
    return new Builder();
  }

  private static final class SelectCityComponentImpl implements SelectCityComponent {
    private final SelectCityComponentImpl selectCityComponentImpl = this;

    private final SelectCityView view;

    private final UseCasesComponent useCasesComponent;

    /**
     * Held as a boxed Boolean, matching the builder field it is copied from.
     */
    private final Boolean canLeaveWithoutSelectCity;

    private final Boolean findNearestCity;

    private final NavigationRouter router;

    private SelectCityComponentImpl(UseCasesComponent useCasesComponentParam,
        SelectCityView viewParam, Boolean canLeaveWithoutSelectCityParam, Boolean findNearestCityParam,
        NavigationRouter routerParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.canLeaveWithoutSelectCity = canLeaveWithoutSelectCityParam;
      this.findNearestCity = findNearestCityParam;
      this.router = routerParam;
    }

    /**
     * No caching: every call yields a separate presenter, and a null from any of the four
     * UseCasesComponent getters is rejected instead of being passed on.
     */
    @Override
    public SelectCityPresenter getPresenter() {
      return new SelectCityPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), canLeaveWithoutSelectCity, findNearestCity, Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), router, Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationPresenterUseCases()));
    }
  }

  private static final class Builder implements SelectCityComponent.Builder {
    private SelectCityView view;

    /**
     * Boxed so that null can mean "setter not called"; a plain boolean would default to false, and
     * build() could not tell the setter was skipped.
     */
    private Boolean canLeaveWithoutSelectCity;

    private Boolean findNearestCity;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder view(SelectCityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The primitive is autoboxed here, so checkNotNull cannot fail; its effect is to store a
     * non-null value that build() then accepts.
     */
    @Override
    public Builder canLeaveWithoutSelectCity(boolean canLeaveWithoutSelectCity) {
      this.canLeaveWithoutSelectCity = Preconditions.checkNotNull(canLeaveWithoutSelectCity);
      return this;
    }

    @Override
    public Builder findNearestCity(boolean findNearestCity) {
      this.findNearestCity = Preconditions.checkNotNull(findNearestCity);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCasesComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    /**
     * All five values are required. For example, if findNearestCity is never set, that field stays
     * null and build() fails; because both flags are checked against Boolean.class, the failure
     * names the same type for either one.
     */
    @Override
    public SelectCityComponent build() {
      Preconditions.checkBuilderRequirement(view, SelectCityView.class);
      Preconditions.checkBuilderRequirement(canLeaveWithoutSelectCity, Boolean.class);
      Preconditions.checkBuilderRequirement(findNearestCity, Boolean.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new SelectCityComponentImpl(useCasesComponent, view, canLeaveWithoutSelectCity, findNearestCity, router);
    }
  }
}
