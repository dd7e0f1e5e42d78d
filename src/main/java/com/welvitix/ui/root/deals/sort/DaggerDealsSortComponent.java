/*
 * Assembles the deals sort screen's presenter with Dagger. Callers get a builder from builder(),
 * pass in the use-case component, screen, view, router and an optional category slug, then call
 * build(). build() fails if any of the four required values is missing. The resulting component
 * keeps those values and builds a DealsSortPresenter from them, plus services taken from the
 * use-case component, each time getPresenter() is called.
 */
package com.welvitix.ui.root.deals.sort;

import com.welvitix.common.model.root.Screen;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerDealsSortComponent {
  private DaggerDealsSortComponent() {
  }

  /**
   * Returns a new, empty builder on each call, so separate components never share setter state.
   */
  public static DealsSortComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DealsSortComponent.Builder {
    private UseCasesComponent useCasesComponent;

    /**
     * The only builder value that is set without a null check and is not verified in build(), so
     * it may still be null when the component is created.
     */
    private String categorySlug;

    private Screen screen;

    private DealsSortView view;

    private NavigationRouter router;

    @Override
    public Builder useCaseComponent(UseCasesComponent useCasesComponent) {
      // The setters reject null at once, so a null dependency fails where it is passed in rather
      // than later in build().
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public Builder categorySlug(String categorySlug) {
      this.categorySlug = categorySlug;
      return this;
    }

    @Override
    public Builder screen(Screen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public Builder view(DealsSortView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public DealsSortComponent build() {
      // Each required value left unset throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, DealsSortView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(screen, Screen.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new DealsSortComponentImpl(useCasesComponent, view, router, categorySlug, screen);
    }
  }

  private static final class DealsSortComponentImpl implements DealsSortComponent {
    private final DealsSortView view;

    private final NavigationRouter router;

    private final Screen screen;

    private final UseCasesComponent useCasesComponent;

    private final DealsSortComponentImpl dealsSortComponentImpl = this;

    private DealsSortComponentImpl(UseCasesComponent useCasesComponent, DealsSortView viewParam,
        NavigationRouter routerParam, String categorySlugParam, Screen screenParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponent;
      this.screen = screenParam;
      this.router = routerParam;
    }

    @Override
    public DealsSortPresenter getPresenter() {
      // Creates a new presenter on every call instead of caching one. Each of the six values read
      // from useCasesComponent is null-checked first, so a null from, say, getLogger() fails here
      // rather than inside the presenter.
      return new DealsSortPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), screen, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getSaveFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLoadFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()));
    }
  }
}
