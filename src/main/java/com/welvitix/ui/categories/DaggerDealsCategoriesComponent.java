/*
 * Builds the deals-categories component. The static factory checks the screen's arguments, and the
 * component object keeps them and combines them with services fetched from a shared
 * UseCasesComponent to build a DealsCategoriesPresenter. Callers go through factory(), then
 * create(...), then getPresenter() on the result, and no other state is shared.
 */
package com.welvitix.ui.categories;

import com.welvitix.common.model.category.Category;
import com.welvitix.common.model.root.Screen;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.internal.Preconditions;

public final class DaggerDealsCategoriesComponent {
  private DaggerDealsCategoriesComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, so callers have no need to cache it.
   */
  public static DealsCategoriesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DealsCategoriesComponent.Factory {
    @Override
    public DealsCategoriesComponent create(DealsCategoriesView view, NavigationRouter router,
        Screen screen, boolean fromMap, boolean fromFilters, Category category, UseCasesComponent component) {
      // Each check throws NullPointerException on a null argument. Category is not checked, so a
      // null category reaches the presenter unchanged. The two boolean checks can never fail,
      // because the primitive values are boxed to non-null Boolean objects.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(screen);
      Preconditions.checkNotNull(fromMap);
      Preconditions.checkNotNull(fromFilters);
      Preconditions.checkNotNull(component);
      return new DealsCategoriesComponentImpl(component, view, router, screen, fromMap, fromFilters, category);
    }
  }

  /**
   * Keeps the create(...) arguments for its whole lifetime, with the primitive flags stored as
   * boxed Boolean values.
   */
  private static final class DealsCategoriesComponentImpl implements DealsCategoriesComponent {
    private final UseCasesComponent useCasesComponent;

    private final Boolean nbsfromFilters;

    private final Boolean nbsfromMap;

    private final DealsCategoriesView dealsCategoriesView;

    private final NavigationRouter navigationRouter;

    private final Category category;

    private final Screen screen;

    private final DealsCategoriesComponentImpl dealsCategoriesComponentImpl = this;

    private DealsCategoriesComponentImpl(UseCasesComponent useCasesComponentParam,
        DealsCategoriesView dealsCategoriesViewParam, NavigationRouter navigationRouterParam,
        Screen screenParam, Boolean nbsfromMapParam, Boolean nbsfromFiltersParam,
        Category categoryParam) {
      this.useCasesComponent = useCasesComponentParam;
      this.dealsCategoriesView = dealsCategoriesViewParam;
      this.category = categoryParam;
      this.navigationRouter = navigationRouterParam;
      this.nbsfromMap = nbsfromMapParam;
      this.nbsfromFilters = nbsfromFiltersParam;
      this.screen = screenParam;
    }

    @Override
    public DealsCategoriesPresenter getPresenter() {
      // Builds a new presenter on every call and fetches six services from useCasesComponent each
      // time; checkNotNullFromComponent throws if any of them comes back null. The arguments are
      // positional, and the two flags sit side by side with the same type, so swapping nbsfromMap
      // and nbsfromFilters would still compile. The order must follow the presenter constructor:
      // logger, view, category, router, categories use case, fromMap, fromFilters, screen,
      // context, history filter, save filter, analytics.
      return new DealsCategoriesPresenter(Preconditions.checkNotNullFromComponent(useCasesComponent.getLogger()), dealsCategoriesView, category, navigationRouter, Preconditions.checkNotNullFromComponent(useCasesComponent.getCategoriesUseCase()), nbsfromMap, nbsfromFilters, screen, Preconditions.checkNotNullFromComponent(useCasesComponent.getContext()), Preconditions.checkNotNullFromComponent(useCasesComponent.getHistoryFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getSaveFilterUseCases()), Preconditions.checkNotNullFromComponent(useCasesComponent.getAnalyticsFacade()));
    }
  }
}
