/*
 * Assembles the filter screen's dependency graph through a fluent Builder. The setters store the
 * screen, map flag, category slug, view, router and shared use-case component. build then confirms
 * that every value except the slug was set and hands them all to FilterComponentImpl. Each
 * createPresenter call on that component builds a new FilterPresenter. It takes the logger,
 * context, analytics facade and ABMetrics instance from the use-case component, and it first
 * bundles six filter-related use cases into a FilterPresenterUseCases.
 */
package com.welvitix.ui.filters;

import com.welvitix.common.model.root.Screen;
import com.welvitix.common.usecase.filter.FilterPresenterUseCases;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerFilterComponent {
  private DaggerFilterComponent() {
  }

  public static FilterComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FilterComponent.Builder {
    private Screen screen;

    /**
     * Kept boxed so that null can mean the setter was never called, which build detects.
     */
    private Boolean fromMap;

    private String categorySlug;

    private FilterView view;

    private NavigationRouter router;

    private UseCasesComponent useCasesComponent;

    @Override
    public Builder screen(Screen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public Builder fromMap(boolean fromMap) {
      this.fromMap = Preconditions.checkNotNull(fromMap);
      return this;
    }

    /**
     * The slug alone is neither null-checked here nor required by build, so it may stay null and
     * is passed on to the presenter as is.
     */
    @Override
    public Builder categorySlug(String categorySlug) {
      this.categorySlug = categorySlug;
      return this;
    }

    @Override
    public Builder view(FilterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder router(NavigationRouter router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public Builder useCaseComponent(UseCasesComponent useCasesComponent) {
      this.useCasesComponent = Preconditions.checkNotNull(useCasesComponent);
      return this;
    }

    @Override
    public FilterComponent build() {
      // Each required field that is still null makes build throw an IllegalStateException naming
      // the missing type; the setters already reject explicit nulls, so only skipped setter calls
      // reach this check.
      Preconditions.checkBuilderRequirement(screen, Screen.class);
      Preconditions.checkBuilderRequirement(fromMap, Boolean.class);
      Preconditions.checkBuilderRequirement(view, FilterView.class);
      Preconditions.checkBuilderRequirement(router, NavigationRouter.class);
      Preconditions.checkBuilderRequirement(useCasesComponent, UseCasesComponent.class);
      return new FilterComponentImpl(useCasesComponent, screen, fromMap, categorySlug, view, router);
    }
  }

  private static final class FilterComponentImpl implements FilterComponent {
    private final UseCasesComponent useCasesComponent;

    private final Screen screen;

    private final Boolean fromMap;

    private final String categorySlug;

    private final FilterView view;

    private final NavigationRouter router;

    private final FilterComponentImpl filterComponentImpl = this;

    private FilterComponentImpl(UseCasesComponent useCasesComponentParam, Screen screenParam,
        Boolean fromMapParam, String categorySlugParam, FilterView viewParam,
        NavigationRouter routerParam) {


      this.view = viewParam;
      this.useCasesComponent = useCasesComponentParam;
      this.screen = screenParam;
      this.fromMap = fromMapParam;
      this.categorySlug = categorySlugParam;
      this.router = routerParam;
    }

    @Override
    public FilterPresenter createPresenter() {
      return new FilterPresenter(view, Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), screen, fromMap, categorySlug, router, Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAbMetrics()), filterPresenterUseCases());
    }

    /**
     * Builds a new bundle on every call, so each presenter gets its own FilterPresenterUseCases;
     * each of the six use cases fetched from the component must be non-null or
     * checkNotNullFromComponent throws.
     */
    private FilterPresenterUseCases filterPresenterUseCases() {
      return new FilterPresenterUseCases(Preconditions.checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getGeoLocationService()), Preconditions.checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getSaveFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getLoadFilterUseCases()));
    }
  }
}
